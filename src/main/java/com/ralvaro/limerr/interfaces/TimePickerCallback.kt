/*
 * Hands a chosen time back as a Calendar, together with an integer request code.
 */
package com.ralvaro.limerr.interfaces

import java.util.Calendar

interface TimePickerCallback {

    fun onTimeSelected(
        pickerTime: Calendar,
        requestCode: Int
    )
}
