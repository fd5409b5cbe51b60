/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is saved to the login preferences,
 * and each incoming data message becomes a high priority system notification. onMessageReceived
 * sets the sound, manager and vibration fields and copies the payload. sendNotification then
 * builds a notification that opens OrderDetailActivity with its parent stack, and calls
 * createNotificationChannel just before posting it. Those shared fields are lateinit or null until
 * onMessageReceived runs, so the two private methods rely on being reached through it. Nothing is
 * shown when the user is not logged in.
 */
package com.ralvaro.limerr.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvaro.limerr.R
import com.ralvaro.limerr.activity.OrderDetailActivity
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LogHelper
import com.ralvaro.limerr.utils.PreferenceManager

class MyFirebaseMessagingService : FirebaseMessagingService() {

    var soundUri: Uri? = null
    lateinit var notificationManager: NotificationManager
    lateinit var vibrationPattern: LongArray
    val TAG = javaClass.simpleName
    lateinit var title: String
    lateinit var body: String
    lateinit var clickAction: String
    lateinit var order_id: String

    /**
     * Stores the new token under FCM_TOKEN in the login data preferences.
     */
    override fun onNewToken(token: String) {
        LogHelper.e(TAG, "token refreshed")
        val preferenceManager = PreferenceManager(this)
        preferenceManager.setStringPreference(
            PreferenceManager.PREF_USER_LOGIN_DATA,
            PreferenceManager.FCM_TOKEN,
            token
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Alternates off and on times in milliseconds, starting with off: no delay, 100 on, 200
        // off, 300 on, 400 off, 500 on.
        vibrationPattern = longArrayOf(0, 100, 200, 300, 400, 500)

        LogHelper.e(TAG, "notification==" + remoteMessage.notification)
        LogHelper.e(TAG, "data==" + remoteMessage.data)

        // Only the data payload is read; the notification payload is just logged. A missing key
        // becomes an empty string, so the notification may show a blank title or text.
        title = remoteMessage.data["title"] ?: ""
        body = remoteMessage.data["body"] ?: ""
        clickAction = remoteMessage.data["clickAction"] ?: ""
        order_id = remoteMessage.data["order_id"] ?: ""

        sendNotification(title, body, clickAction, order_id)

    }

    private fun sendNotification(title: String, body: String, clickAction: String, orderId: String) {
        // Ids are drawn from 1 to 100, so a new notification that draws the id of one still shown
        // replaces it. The same number is also the pending intent's request code.
        val notificationId = (1..100).random()
        val stackBuilder = TaskStackBuilder.create(this)
        val preferenceManager = PreferenceManager(this)
        // When no user is logged in, the message is dropped without a notification.
        if (preferenceManager.isUserLogin()) {
            val intent = Intent(this, OrderDetailActivity::class.java)
                .putExtra("order_id", orderId)
                .putExtra("isFrom", R.string.pending)

            // Adds the activity's declared parent activities beneath it, so Back from the order
            // screen goes to the parent instead of leaving the app.
            stackBuilder.addNextIntentWithParentStack(intent)
            // From API 31 a PendingIntent must declare mutability, so FLAG_MUTABLE is added there
            // to FLAG_UPDATE_CURRENT, which puts this order id into a reused request code.
            val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
            val resultPendingIntent =
                stackBuilder.getPendingIntent(notificationId, flags)
            val mBuilder = NotificationCompat.Builder(this, Constant.CHANNEL_ID)
                .setSmallIcon(R.drawable.img_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setVibrate(vibrationPattern)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setContentIntent(resultPendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))

            // The channel is created before notify, so on API 26 and later even the first
            // notification has its channel; creating an existing channel again leaves the user's
            // settings unchanged.
            createNotificationChannel()
            notificationManager.notify(notificationId, mBuilder.build())
        }
    }

    /**
     * Reuses vibrationPattern and soundUri from onMessageReceived, so the channel matches the
     * notification's own settings.
     */
    private fun createNotificationChannel() {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(Constant.CHANNEL_ID, name, importance)
            mChannel.setLightColor(ContextCompat.getColor(this, R.color.colorMain))
            mChannel.setVibrationPattern(vibrationPattern)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.setSound(soundUri, audioAttributes)

            // Register the channel with the system.
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
