/*
 * Tests SplashActivity's routing. After a two-second delay on the main looper it starts
 * LoginActivity when no user token is stored and MainActivity when one is. It finishes itself in
 * both cases.
 */
package com.ralvaro.limerr

import com.ralvaro.limerr.activity.LoginActivity
import com.ralvaro.limerr.activity.MainActivity
import com.ralvaro.limerr.activity.SplashActivity
import com.ralvaro.limerr.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensLoginAfterTwoSecondsWhenNoTokenIsStored() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1900 ms on the paused main looper clock nothing has been started, so the delay is
        // longer than 1.9 seconds.
        ShadowLooper.idleMainLooper(1900, java.util.concurrent.TimeUnit.MILLISECONDS)
        // peek leaves the recorded intent in place, unlike nextStartedActivity below, which
        // consumes it.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        // Another 100 ms brings the clock to exactly 2000 ms, when the delayed start fires.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensOrderListWhenATokenIsStored() {
        // No server is running in this test, so only the presence of a stored token steers the
        // splash screen.
        PreferenceManager(RuntimeEnvironment.getApplication()).setUserToken("token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor runs every task due within two seconds, which covers the same delay as the first
        // test.
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
