/*
 * Formats a Calendar's instant with a given pattern using English month and day names, whatever
 * the device locale is.
 */
package com.ralvaro.limerr.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {

    fun formatDate(calendar: Calendar, format: String): String{
        // A new formatter is built on every call.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        return sdf.format(calendar.timeInMillis)
    }

}
