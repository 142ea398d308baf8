/*
 * Walks the charging-animation flow under Robolectric against the stub server. The preview screen
 * asks for the overlay permission and then the battery-optimisation exemption through settings
 * screens, saves the video URL and starts the Services service. Once that service has run,
 * power-connected broadcasts open the lock screen, which plays the saved video with the battery
 * level; power disconnected opens nothing, and two taps close the lock screen.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.telvinia.wallpapers.hd.service.Services;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.ChangingAnimationPreviewActivity;
import com.telvinia.wallpapers.hd.views.LockScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Permissions as Android answers them, the Services receiver, and the charging lock screen. */
@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationTest {
    private static String video;

    @BeforeClass
    public static void server() throws Exception {
        // The string StubServer.start returns contains api/; replacing it with media/live.mp4
        // gives the video URL that is passed as file_path and expected in both video views.
        video = StubServer.start().replace("api/", "media/live.mp4");
    }

    /** Taps OK on the app's dialog, then the settings screen grants and returns without RESULT_OK. */
    private static void grantThroughSettings(ChangingAnimationPreviewActivity preview, String action, Runnable grant) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK tap launches the settings screen for a result; idling lets that launch go through
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(action, settings.intent.getAction());
        // The grant happens before the result arrives, and the result is RESULT_CANCELED, so the
        // screen can only move on by checking the permission again.
        grant.run();
        shadowOf(preview).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyStartsServicesAndPowerConnectedOpensTheChargingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // With the subscription flag set and overlays denied, the apply tap leads first to the
        // overlay permission dialog.
        AppSharedPreferences.setBool(app, "isSubscription", true);
        ShadowSettings.setCanDrawOverlays(false);
        Intent open = new Intent(app, ChangingAnimationPreviewActivity.class).putExtra("file_path", video).putExtra("is_premium", 1);
        ChangingAnimationPreviewActivity preview = Robolectric.buildActivity(ChangingAnimationPreviewActivity.class, open).setup().get();
        assertEquals(video, shadowOf(preview.getBinding().videoView).getVideoURIString());

        preview.getBinding().applyWallpaper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The two grants must come in the screen's order: overlay permission first, then the
        // battery-optimisation exemption.
        grantThroughSettings(preview, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, () -> ShadowSettings.setCanDrawOverlays(true));
        grantThroughSettings(preview, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                () -> shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true));

        // After both grants the screen stores the URL, finishes and starts the service.
        assertEquals(video, AppSharedPreferences.getCacheString(app, "ANIMATION_URL"));
        assertTrue(preview.isFinishing());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Services.class.getName(), started.getComponent().getClassName());
        // Creating the service and running one start command prepares it for the power broadcasts;
        // the activity queue is then cleared so that only the lock screen's launch is read later.
        Robolectric.buildService(Services.class, started).create().startCommand(0, 1);
        shadowOf(app).clearNextStartedActivities();

        // Capacity 76 is what the lock screen shows as Charging 76%.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        assertEquals(video, shadowOf(screen.getBinding().animationView).getVideoURIString());
        assertEquals("Charging 76%", screen.getBinding().tvBatteryPercentageId.getText().toString());

        // Power disconnected runs removeScreenFilter: nothing opens and the open screen stays.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // A single tap leaves the screen open; the second one finishes it.
        screen.getBinding().mainLayout.performClick();
        screen.getBinding().mainLayout.performClick();
        assertTrue(screen.isFinishing());
    }
}
