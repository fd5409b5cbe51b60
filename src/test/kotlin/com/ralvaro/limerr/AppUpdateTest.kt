/*
 * Robolectric tests for the in-app update prompts on the order list, run against Play's
 * FakeAppUpdateManager. The shadow factory hands out whatever manager is stored in its companion.
 * openOrderList must therefore store the fake before building MainActivity, whose startup asks the
 * factory for a manager. Each test first shapes the fake's state, then opens the list and waits
 * for the fake to report the flow or the snackbar it expects.
 */
package com.ralvaro.limerr

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.ralvaro.limerr.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

/** Hands the app the test's own FakeAppUpdateManager in place of Play's. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /**
         * Set by openOrderList before any create call; reading it while unset throws, since it is
         * lateinit.
         */
        lateinit var manager: FakeAppUpdateManager

        @JvmStatic
        @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun create(context: Context): AppUpdateManager = manager
    }
}

/**
 * The Play update package is listed as instrumented so that Robolectric applies the shadow to its
 * factory class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AppUpdateTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own fake.
     */
    private val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    private fun openOrderList(): MainActivity {
        ShadowAppUpdateManagerFactory.manager = fake
        TestSupport.restartStub()
        TestSupport.login("ravi", "rider123")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun anAllowedImmediateUpdateStartsTheUpdateFlow() {
        fake.setUpdateAvailable(102)
        openOrderList()
        TestSupport.waitUntil { fake.isImmediateFlowVisible }
        assertEquals(AppUpdateType.IMMEDIATE, fake.typeForUpdateInProgress)
    }

    @Test
    fun aDownloadedUpdateShowsTheSnackbarWhoseInstallCompletesIt() {
        // A flexible update that Play downloaded earlier, set up by the test itself.
        fake.setUpdateAvailable(102)
        // Starts a flexible flow from a bare activity so that the fake has an update in progress.
        // The listener runs only when the looper is idled below. The accept and download calls
        // then leave the update downloaded before the app opens.
        fake.appUpdateInfo.addOnSuccessListener {
            fake.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, Robolectric.buildActivity(Activity::class.java).get(), 0)
        }
        ShadowLooper.idleMainLooper()
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()

        val main = openOrderList()
        TestSupport.waitUntil { main.findViewById<TextView>(MaterialR.id.snackbar_text) != null }
        assertEquals("A new version of the app is ready", main.findViewById<TextView>(MaterialR.id.snackbar_text)!!.text.toString())
        val install = main.findViewById<TextView>(MaterialR.id.snackbar_action)!!
        assertEquals("Install", install.text.toString())

        install.performClick()
        TestSupport.waitUntil { fake.isInstallSplashScreenVisible }
    }
}
