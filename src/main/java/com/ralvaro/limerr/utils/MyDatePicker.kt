/*
 * Opens a date picker and passes the chosen date to a callback with a request code, as a calendar
 * set to midnight. The shorter overload forwards with no lower bound. The longer one opens on the
 * given calendar's date, or on today. It then either jumps to an explicit date in edit mode or
 * sets the earliest date that can be picked.
 */
package com.ralvaro.limerr.utils

import android.app.DatePickerDialog
import android.content.Context
import com.ralvaro.limerr.interfaces.DatePickerCallback
import java.util.Calendar
import java.util.Locale

object MyDatePicker {

    /**
     * Holds the most recently opened dialog, and each call replaces it.
     */
    lateinit var datePickerDialog: DatePickerDialog

    fun starDatePicker(
        mContext: Context,
        calendar: Calendar?,
        requestCode: Int?,
        isEditMode: Boolean,
        year: Int,
        month: Int,
        dayOfMonth: Int,
        callback: DatePickerCallback
    ) {
        starDatePicker(mContext, calendar, null, requestCode, isEditMode, year, month, dayOfMonth, callback)
    }

    fun starDatePicker(
        mContext: Context,
        calendar: Calendar?,
        fromCalendar: Calendar?,
        requestCode: Int?,
        isEditMode: Boolean,
        yearOuter: Int,
        monthOuter: Int,
        dayOfMonthOuter: Int,
        callback: DatePickerCallback
    ) {
        // When a calendar is passed in, the listener changes that same object and hands it back,
        // so the caller sees the new date.
        val instance = calendar ?: Calendar.getInstance(Locale.US)
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH)
        val dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)

        datePickerDialog = DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener {
                view, year, month, dayOfMonth ->
            instance.set(year, month,dayOfMonth,0,0,0)
            // A null request code is reported as -1.
            callback.onDateSelected(instance, requestCode ?: -1)

        }, year, month, dayOfMonth)

        // The month passed in is 1-based, the dialog expects it 0-based
        if (isEditMode) {
            datePickerDialog.updateDate(yearOuter, monthOuter - 1, dayOfMonthOuter)
        }else if(fromCalendar != null){
            // This runs only when edit mode is off, so an edit session never gets a minimum date.
            datePickerDialog.datePicker.minDate = fromCalendar.timeInMillis
        }

        datePickerDialog.show()
    }
}
