/*
 * Checks the profile screen and logout against the local rider API server that TestSupport starts.
 * TestSupport.login stores a logged-in rider, and the test then opens ProfileActivity and reads
 * the stored name, email and mobile number from its fields. It then taps logout, confirms the
 * dialog, and checks three things: the preference session is cleared, LoginActivity is started,
 * and the server now refuses the old token.
 */
package com.ralvaro.limerr

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ralvaro.limerr.activity.LoginActivity
import com.ralvaro.limerr.activity.ProfileActivity
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.api.ApiParameters
import com.ralvaro.limerr.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun showsTheStoredRiderAndLogsOutAfterConfirming() {
        TestSupport.restartStub()
        TestSupport.login("ravi", "rider123")
        // The header is built before logout, while the login's session is stored, so the final
        // request reuses what the rider held before logging out.
        val header = ApiParameters(org.robolectric.RuntimeEnvironment.getApplication()).header()
        // setup() runs create, start and resume, so the fields already show the login data that
        // TestSupport.login stored.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Ravi Kumar", profile.findViewById<EditText>(R.id.tietProfileName).text.toString())
        assertEquals("ravi@limerr.example", profile.findViewById<EditText>(R.id.tietProfileEmail).text.toString())
        assertEquals("9000000001", profile.findViewById<EditText>(R.id.tietProfileMobileNumber).text.toString())

        profile.findViewById<android.view.View>(R.id.btnProfileLogout).performClick()
        // The logout button first shows a confirmation AlertDialog, and nothing is cleared until
        // its positive button is pressed.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout answers on network threads, so waitUntil pumps the main looper until the activity
        // finishes and fails after 10 seconds.
        TestSupport.waitUntil { profile.isFinishing }

        assertFalse(PreferenceManager(profile).isUserLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // The server ended the token: the order list now refuses it.
        val refused = ApiClient.getClient().riderorderlist(header, HashMap(), HashMap()).blockingFirst()
        // After logout the server has dropped the token, so any endpoint other than login answers
        // 401.
        assertEquals(401, refused.code())
    }
}
