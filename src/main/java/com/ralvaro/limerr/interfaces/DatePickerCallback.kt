/*
 * Hands a chosen date back as a Calendar, together with an integer request code.
 */
package com.ralvaro.limerr.interfaces

import java.util.Calendar

interface DatePickerCallback {

    fun onDateSelected(
        selectedDate: Calendar,
        requestCode: Int
    )
}
