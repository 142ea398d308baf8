/*
 * Drives the app's Firebase messaging service with simulated cloud-message broadcasts and checks
 * the notifications it posts and the token it stores. The service is built by Robolectric and
 * bound to Firebase's messaging-event action, so the broadcast receiver hands incoming messages to
 * this instance. Each RECEIVE broadcast is then awaited by polling the notification manager's
 * shadow with the shared await helper from StaticWallpaperCardTest. A final onNewToken call must
 * leave the token in shared preferences under "FCM".
 */
package com.telvinia.wallpapers.hd;

import static com.telvinia.wallpapers.hd.StaticWallpaperCardTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.telvinia.wallpapers.hd.fcm.MyFirebaseMessagingService;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification that opens the app; a new token is saved. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void receiveBroadcastShowsNotificationThatOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs onCreate, and this same instance's binder is the one registered below,
        // so the notifications checked later come from this object.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Firebase's receiver binds the messaging service by its action; the system would create
        // it, here the binding hands over the service's own binder.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event,
                new ComponentName(app, MyFirebaseMessagingService.class), service.onBind(event));

        // Each broadcast carries its own google.message_id ("0:1", then "0:2"), so the two
        // messages are distinct deliveries.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234567890").putExtra("google.message_id", "0:1")
                .putExtra("gcm.notification.e", "1").putExtra("gcm.notification.body", "New wallpapers are in"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Delivery goes through the bound service off the test's own call, so the notification is
        // awaited rather than read at once.
        await(() -> shadowOf(manager).getNotification(2) != null);
        Notification notification = shadowOf(manager).getNotification(2);
        // The notification must be posted on the app's channel, whose id lacks the ".hd" suffix of
        // the package.
        assertEquals("com.telvinia.wallpapers", notification.getChannelId());
        assertEquals("New wallpapers are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open MainActivity, read from the PendingIntent's saved
        // intent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // A message with a title and no body shows its title.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234567890").putExtra("google.message_id", "0:2")
                .putExtra("gcm.notification.e", "1").putExtra("gcm.notification.title", "Weekly picks"));
        // The second message is expected under id 3, so a new message does not reuse the first
        // one's id 2.
        await(() -> shadowOf(manager).getNotification(3) != null);
        assertEquals("Weekly picks", shadowOf(manager).getNotification(3).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Called directly on the service, so the preference write is checked without any
        // broadcast.
        service.onNewToken("token-1");
        assertEquals("token-1", AppSharedPreferences.getCacheString(service, "FCM"));
    }
}
