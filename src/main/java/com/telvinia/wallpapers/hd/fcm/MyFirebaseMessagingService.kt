/*
 * Turns Firebase Cloud Messaging callbacks into local state and notifications. Each incoming
 * message that has a notification part becomes a notification that opens MainActivity, and each
 * refreshed token is stored in the app's shared preferences. Messages without that part are only
 * logged. showNotification builds the notification per API level: from Android O it registers a
 * high-importance channel with vibration and lights, while older versions put max priority and
 * default sound, lights and vibration on the notification itself.
 */
package com.telvinia.wallpapers.hd.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.views.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Each posted notification uses this id and then increments it, so notifications from one
     * service instance stack instead of replacing each other. A new instance starts again at 2 and
     * can reuse an id still on screen.
     */
    private var notificationID = 2
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        val notification = remoteMessage.notification
        // Data-only messages have no notification part and stop here after being logged.
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.body)
            // The body is used as the displayed text, or the title when there is no body.
            val title = notification.body ?: notification.title
            showNotification(title)
        }
    }

    /**
     * Saves the token under the "FCM" preference key; a null token is skipped.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.e(TAG, "sendRegistrationToServer token received")
        if (null != token) {
            AppSharedPreferences.saveString(this, "FCM", token)
        }
    }

    private fun showNotification(title: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 and the same intent are used for every notification, so all of them share
        // one PendingIntent that opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "com.telvinia.wallpapers"
            val name: CharSequence = "Notification"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // This runs on every notification; re-creating a channel with an existing id keeps
            // that channel's existing importance, vibration and light settings.
            val mChannel = NotificationChannel(id, name, importance)
            // Durations in milliseconds, alternating off and on: wait 500, vibrate 500, wait 500,
            // vibrate 500.
            mChannel.vibrationPattern = longArrayOf(500, 500, 500, 500)
            mChannel.enableVibration(true)
            mChannel.enableLights(true)
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(mChannel)
            // On this path the text goes into the content text and no title is set; the pre-O path
            // puts the same text in the title.
            notification = Notification.Builder(this, id)
                .setContentText(title)
                .setSmallIcon(R.drawable.ic_splash_icon)
                .setCategory("msg")
                .setContentIntent(pendingIntent)
                .build()
            // Auto-cancel removes the notification once the user taps it.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            manager.notify(notificationID, notification)
        } else {
            notification = Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_splash_icon)
                .setContentTitle(title)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory("msg")
                .setContentIntent(pendingIntent)
                .build()
            // Before channels existed, sound, lights and vibration had to be requested on each
            // notification through these defaults.
            notification.defaults = notification.defaults or Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationID, notification)
        }
        notificationID++
    }

    override fun onNewToken(token: String) {
        Log.e(TAG, "Refreshed token received")
        sendRegistrationToServer(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
