/*
 * Application subclass that stores its own instance in the companion at startup and registers an
 * AppLifecycleTracker for all activity lifecycle callbacks.
 */
package com.ralvaro.limerr

import android.app.Application
import com.ralvaro.limerr.utils.AppLifecycleTracker

class App : Application() {

    companion object {
        var appInstance: App? = null
            private set
        private val isResumeCallAlready = false
        var authKey: String? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
    }
}
