/*
 * Tests the single-wallpaper preview screen for a subscriber, a non-subscriber on a premium item
 * and a non-subscriber on a free item, plus all three preview screens opened without a path.
 * openPreview launches the screen with blue.png from the stub server as both file and thumb and
 * waits until the bitmap is loaded and the apply button is enabled. pick taps apply and then an
 * option in the newest dialog at once, since this sheet needs no delay. The shared await from
 * StaticWallpaperCardTest fails the test on timeout.
 */
package com.telvinia.wallpapers.hd;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static com.telvinia.wallpapers.hd.StaticWallpaperCardTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.telvinia.wallpapers.hd.ads.InterstitialActivity;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.ChangingAnimationPreviewActivity;
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

/** The single preview, as a grid's last item opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticWallpaperPreviewTest {
    /**
     * Base URL for the test images, the stub server's URL with "api/" replaced by "media/".
     */
    private static String media;

    @BeforeClass
    public static void server() throws Exception {
        media = StubServer.start().replace("api/", "media/");
    }

    private static StaticWallpaperPreviewActivity openPreview(int premium) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StaticWallpaperPreviewActivity.class)
                .putExtra("file_path", media + "blue.png").putExtra("thumb_path", media + "blue.png")
                .putExtra("name", "AI Art").putExtra("is_premium", premium);
        StaticWallpaperPreviewActivity activity =
                Robolectric.buildActivity(StaticWallpaperPreviewActivity.class, intent).setup().get();
        // Both conditions are needed: the bitmap is what gets set, and the button stays disabled
        // until loading is done.
        await(() -> activity.getBitmap() != null && activity.getBinding().applyWallpaper.isEnabled());
        return activity;
    }

    private static void pick(StaticWallpaperPreviewActivity activity, int option) {
        activity.getBinding().applyWallpaper.performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    private static ShadowWallpaperManager wallpaperManager() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void subscriberSetsBothScreensAndSavesToTheGallery() throws Exception {
        // Set before opening, so even a premium item (1) goes straight to the wallpaper with no
        // ad.
        AppSharedPreferences.setBool(RuntimeEnvironment.getApplication(), "isSubscription", true);
        StaticWallpaperPreviewActivity activity = openPreview(1);
        ShadowWallpaperManager manager = wallpaperManager();

        pick(activity, R.id.bothScreen);
        await(() -> manager.getBitmap(FLAG_LOCK) != null && manager.getBitmap(FLAG_SYSTEM) != null);
        // The preview's own bitmap object goes to both screens, not a copy.
        assertSame(activity.getBitmap(), manager.getBitmap(FLAG_LOCK));
        assertSame(activity.getBitmap(), manager.getBitmap(FLAG_SYSTEM));
        // The change flag is written after the set, so it is awaited rather than read at once.
        await(() -> AppSharedPreferences.getBool(activity, "isWallpaperChanged"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        // The download is captured through the MediaStore row registered just above.
        pick(activity, R.id.downloadWallpaper);
        await(() -> png.size() > 0);
        assertEquals("Pictures/HD Wallpapers", shadowOf(activity.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // after the save the rating sheet is offered
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);
    }

    @Test
    public void premiumItemForANonSubscriberOpensTheRewardedSheet() throws Exception {
        StaticWallpaperPreviewActivity activity = openPreview(1);
        pick(activity, R.id.homeScreen);
        Dialog rewarded = ShadowDialog.getLatestDialog();
        // A premium item for a non-subscriber opens the rewarded sheet instead of setting
        // anything.
        assertNotNull(rewarded.findViewById(R.id.watchAd));

        // "premium" goes to the subscription screen
        rewarded.findViewById(R.id.premium).performClick();
        // The premium button on the sheet opens the subscription screen.
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "watch ad": the stand-in has no ad, and a failed load lets the action run
        pick(activity, R.id.homeScreen);
        // The sheet is reopened because the premium choice above already left it.
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick();
        ShadowWallpaperManager manager = wallpaperManager();
        await(() -> manager.getBitmap(FLAG_SYSTEM) != null);
        // The home-screen choice sets only the system wallpaper, leaving the lock screen empty.
        assertNull(manager.getBitmap(FLAG_LOCK));
    }

    @Test
    public void freeItemForANonSubscriberPassesTheInterstitialFirst() throws Exception {
        StaticWallpaperPreviewActivity activity = openPreview(0);
        pick(activity, R.id.lockScreen);
        // For a free item the chosen action waits behind the interstitial screen; nothing is set
        // yet.
        Intent interstitial = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), interstitial.getComponent().getClassName());
        ShadowWallpaperManager manager = wallpaperManager();
        assertNull(manager.getBitmap(FLAG_LOCK));

        // Handing RESULT_OK back as the interstitial's result is what lets the lock-screen set
        // run.
        shadowOf(activity).receiveResult(interstitial, Activity.RESULT_OK, null);
        await(() -> manager.getBitmap(FLAG_LOCK) != null);
        // Only the lock screen is set; the home screen stays empty.
        assertNull(manager.getBitmap(FLAG_SYSTEM));
    }

    /** With no file_path extra each preview screen opens and holds the text "null". */
    @Test
    public void previewsWithoutAPathHoldTheTextNull() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> screen : List.of(StaticWallpaperPreviewActivity.class,
                LiveWallPaperPreviewActivity.class, ChangingAnimationPreviewActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
            // Reads the private field "path" by reflection; it holds the four-character string
            // "null", not a null reference.
            assertEquals(screen.getSimpleName(), "null", ReflectionHelpers.getField(activity, "path"));
        }
    }
}
