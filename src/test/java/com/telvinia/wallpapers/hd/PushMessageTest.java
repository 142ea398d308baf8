package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telvinia.wallpapers.hd.fcm.MyFirebaseMessagingService;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17: a push message becomes a notification that opens the app; a new token is saved. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messageShowsNotificationThatOpensMainActivity() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "New wallpapers are in");
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("com.telvinia.wallpapers", notification.getChannelId());
        assertEquals("New wallpapers are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        service.onNewToken("token-1");
        assertEquals("token-1", AppSharedPreferences.getCacheString(service, "FCM"));
    }
}
