/*
 * Tracks whether any activity of the app is visible by counting started activities. Each
 * onActivityStarted adds one and each onActivityStopped takes one away. A debug line is logged
 * when the count leaves zero (foreground) or returns to it (background); the other callbacks do
 * nothing.
 */
package com.ralvaro.limerr.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities to tell when the app comes to the foreground or goes to the
 * background.
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private val TAG = "AppLifecycleTracker"
    private var numStarted = 0

    override fun onActivityStarted(activity: Activity) {
        if (numStarted == 0) {
            LogHelper.d(TAG, "app went to foreground")
        }
        numStarted++
    }

    override fun onActivityStopped(activity: Activity) {
        numStarted--
        if (numStarted == 0) {
            LogHelper.d(TAG, "app went to background")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
