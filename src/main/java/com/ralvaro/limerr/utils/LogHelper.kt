package com.ralvaro.limerr.utils

import android.util.Log
import com.ralvaro.limerr.BuildConfig

/**
 * Logging that only speaks in debug builds, so release builds write nothing to the log.
 */
object LogHelper {
    fun d(tag: String, message: String) {
        if (BuildConfig.DEBUG) Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        if (BuildConfig.DEBUG) Log.e(tag, message)
    }

    fun i(tag: String, message: String) {
        if (BuildConfig.DEBUG) Log.i(tag, message)
    }

    /**
     * Stack traces go to standard error rather than Log, and are dropped outside debug too.
     */
    fun printStackTrace(throwable: Throwable) {
        if (BuildConfig.DEBUG) throwable.printStackTrace()
    }
}
