/*
 * Robolectric tests of the login screen, each starting from a fresh LoginActivity built in setUp
 * after the stub and providers are prepared. submit fills both fields and taps the button.
 * Outcomes are read from the stored preferences, the next started activity, field errors, or the
 * message of the latest AlertDialog. Losing the network is simulated by clearing the active
 * network on the ShadowConnectivityManager.
 */
package com.ralvaro.limerr

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvaro.limerr.activity.LoginActivity
import com.ralvaro.limerr.activity.MainActivity
import com.ralvaro.limerr.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        TestSupport.restartStub()
        TestSupport.installProviders()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun submit(username: String, password: String) {
        login.findViewById<EditText>(R.id.etLoginUsername).setText(username)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /**
     * The dialog can appear after the click has returned, so this waits until the latest dialog is
     * showing before reading its message view.
     */
    private fun dialogMessage(): String {
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun theRightPairStoresTheRiderAndOpensTheOrderList() {
        // The push token fetch runs 2 s after the screen opens; offline it fails and login goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        submit("ravi", "rider123")
        // Waiting for isFinishing lets the asynchronous login complete before the started activity
        // and the stored rider are checked.
        TestSupport.waitUntil { login.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val preferences = PreferenceManager(login)
        assertTrue(preferences.isUserLogin())
        assertEquals("Ravi Kumar", preferences.getUserLoginData()!!.name)
    }

    @Test
    fun anEmptyFieldShowsItsErrorAndSendsNothing() {
        submit("", "rider123")
        assertEquals("Please enter username", login.findViewById<EditText>(R.id.etLoginUsername).error)

        // A password of a single space counts as empty, so blank-only input is rejected like an
        // empty field. The checks below confirm that neither submit showed the progress bar,
        // raised a dialog or left the screen.
        submit("ravi", " ")
        assertEquals("Please enter password", login.findViewById<EditText>(R.id.etLoginPassword).error)
        assertEquals(View.GONE, login.findViewById<View>(R.id.flProgressBar).visibility)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aWrongPairShowsTheServersMessage() {
        submit("ravi", "wrong")
        assertEquals("Invalid username or password", dialogMessage())
        assertFalse(login.isFinishing)
        assertFalse(PreferenceManager(login).isUserLogin())
    }

    @Test
    fun offlineTheLoginShowsNoInternet() {
        val connectivity = login.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity check fail, and the login then shows the no
        // internet dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        submit("ravi", "rider123")
        assertEquals("No internet connection", dialogMessage())
    }

    @Test
    fun theEyeIconShowsAndHidesThePassword() {
        val password = login.findViewById<EditText>(R.id.etLoginPassword)
        val eye = login.findViewById<ImageView>(R.id.ivLoginPassword)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        // Each tap flips between plain and masked text and swaps the icon: the open-eye drawable
        // while the password shows, the crossed one once it is masked again.
        eye.performClick()
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        assertEquals(R.drawable.ic_visibility_on, shadowOf(eye.drawable).createdFromResId)

        eye.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        assertEquals(R.drawable.ic_visibility_off, shadowOf(eye.drawable).createdFromResId)
    }
}
