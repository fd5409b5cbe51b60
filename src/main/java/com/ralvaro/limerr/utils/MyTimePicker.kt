/*
 * Opens a time picker that starts at the given calendar's time, or at the current time. It writes
 * the chosen hour and minute back into that calendar and passes it to the callback with the
 * request code, or -1 when there is none.
 */
package com.ralvaro.limerr.utils

import android.app.TimePickerDialog
import android.content.Context
import com.ralvaro.limerr.interfaces.TimePickerCallback
import java.util.Calendar
import java.util.Locale

object MyTimePicker {

    fun starTimePicker(
        mContext: Context,
        calendar: Calendar?,
        requestCode: Int?,
        callback: TimePickerCallback
    ) {
        val instance = calendar ?: Calendar.getInstance(Locale.getDefault())
        val hours = instance.get(Calendar.HOUR_OF_DAY)
        val minute = instance.get(Calendar.MINUTE)

        // The false argument selects the 12-hour clock. Seconds and the calendar's date are left
        // unchanged.
        val timePickerDialog = TimePickerDialog(mContext, TimePickerDialog.OnTimeSetListener {
                view, hours, minute ->
            instance.set(Calendar.HOUR_OF_DAY, hours)
            instance.set(Calendar.MINUTE, minute)
            LogHelper.i(javaClass.simpleName, "hours==$hours minute==$minute")
            callback.onTimeSelected(instance, requestCode ?: -1)
        }, hours, minute, false)
        timePickerDialog.show()
    }
}
