/*
 * Tests MyFirebaseMessagingService without Firebase delivery. receive() builds a data-only message
 * with title, body and order_id and hands it straight to onMessageReceived. The posted
 * notifications are then read through the shadow NotificationManager. The tests check the channel,
 * the texts and the intent a tap fires, including when older PendingIntents already occupy request
 * codes. They also check that a message posts nothing while no user token is stored, and that a
 * token given to onNewToken is sent to the server by the next login.
 */
package com.ralvaro.limerr

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.RemoteMessage
import com.ralvaro.limerr.activity.LoginActivity
import com.ralvaro.limerr.activity.OrderDetailActivity
import com.ralvaro.limerr.fcm.MyFirebaseMessagingService
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read looks up the shadow of the current test's
     * NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun receive() {
        // The message has no notification payload, so the title and text the tests expect can only
        // come from these data fields.
        val message = RemoteMessage.Builder("rider@push").addData("title", "New order")
            .addData("body", "Order #1004 is assigned to you").addData("order_id", "1004").build()
        // setupService creates the service and runs onCreate before the message is delivered.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
    }

    @Test
    fun aDataMessagePostsANotificationWhoseTapOpensTheOrder() {
        // A stored token is what allows a notification at all, as the logged-out test shows.
        PreferenceManager(app).setUserToken("token")
        receive()
        // single() fails if no notification or more than one was posted.
        val notification = notifications.allNotifications.single()
        assertEquals(Constant.CHANNEL_ID, notification.channelId)
        assertEquals("New order", shadowOf(notification).contentTitle)
        assertEquals("Order #1004 is assigned to you", shadowOf(notification).contentText)

        // A PendingIntent built from a back stack saves several intents, and the last one is the
        // screen the tap opens.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1004", intent.getStringExtra("order_id"))
        // isFrom carries the R.string.pending resource id as an int, so the default 0 would fail
        // the check.
        assertEquals(R.string.pending, intent.getIntExtra("isFrom", 0))
    }

    @Test
    fun aNotificationOpensItsOwnOrderWhenItsRequestCodeWasUsedBefore() {
        // Android matches PendingIntents by request code and intent while ignoring extras. A
        // reused code in 1..100 without an update flag would return an intent still carrying order
        // 1001.
        PreferenceManager(app).setUserToken("token")
        // Earlier notifications, for order 1001, left a PendingIntent under every request code.
        val earlier = Intent(app, OrderDetailActivity::class.java).putExtra("order_id", "1001")
        for (requestCode in 1..100) {
            // This uses the same TaskStackBuilder route as a notification tap, so the earlier
            // intents compare equal to the new one apart from their extras.
            TaskStackBuilder.create(app).addNextIntentWithParentStack(earlier)
                .getPendingIntent(requestCode, PendingIntent.FLAG_MUTABLE)
        }
        receive()
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents.last()
        assertEquals("1004", intent.getStringExtra("order_id"))
    }

    @Test
    fun noNotificationIsPostedWhenLoggedOut() {
        // Preferences start empty in each Robolectric test, so no token is stored here.
        receive()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsStoredAndSentWithTheNextLogin() {
        // The server reloads its data file, so the ravi login succeeds with the known password.
        TestSupport.restartStub()
        // The token is handed over before LoginActivity exists, so the activity must read it back
        // from where the service stored it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("push-token-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The main looper clock is advanced two seconds so that any delayed startup work has run
        // before the fields are filled.
        shadowOf(login.mainLooper).idleFor(Duration.ofSeconds(2))
        login.findViewById<EditText>(R.id.etLoginUsername).setText("ravi")
        login.findViewById<EditText>(R.id.etLoginPassword).setText("rider123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The login request is answered on real threads, so the test waits until the activity
        // finishes after a successful login.
        TestSupport.waitUntil { login.isFinishing }
        // The stand-in keeps the device token that the login sent.
        assertEquals("push-token-1", PreferenceManager(app).getUserLoginData()!!.device_token)
    }
}
