/*
 * Tests the swipeable wallpaper card screen as a category opens it: the set sheet (lock, home,
 * both, download), the heart, a premium card's rewarded sheet, a missing image, sharing and
 * loading the next page. openCards builds the launch intent with a four-card list and waits until
 * the cards are shown and the opening scroll has ended; pick opens the set sheet and taps an
 * option once it is enabled. Images are fetched from the stub server's media path. await and
 * openCards are also used by the rating, push and preview tests, so changes to them reach those
 * classes too.
 */
package com.telvinia.wallpapers.hd;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The card screen as a category tile opens it (AllWallPaperRecyclerAdapter's extras). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticWallpaperCardTest {
    /**
     * Base URL for the test images, taken from the stub server's URL with "api/" replaced by
     * "media/".
     */
    private static String media;

    @BeforeClass
    public static void server() throws Exception {
        media = StubServer.start().replace("api/", "media/");
    }

    /**
     * Up to 300 rounds of 100 ms looper clock and 20 ms real sleep; unlike a plain wait it fails
     * the test with "timed out" if the condition never holds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The first page of category 60 (4K "AI Art"), as the category screen hands it over. */
    static StaticWallpaperCardActivity openCards() throws Exception {
        // The first card is "red" and free.
        return openCards("red", 0);
    }

    /** The same page, its first card's image and premium flag as given. */
    static StaticWallpaperCardActivity openCards(String first, int premium) throws Exception {
        ArrayList<Wallpaper> list = new ArrayList<>();
        // Cards come in the order first, orange, yellow, green, each named "AI " plus its colour;
        // only the first card carries the given premium flag.
        for (String colour : new String[] {first, "orange", "yellow", "green"}) {
            String url = media + colour + ".png";
            list.add(new Wallpaper(url, colour.equals(first) ? premium : 0, url, "AI " + colour, url, 0, false));
        }
        // Index 0 opens the first card; id 60 and the name match the category whose next page the
        // paging test loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaticWallpaperCardActivity.class)
                .putExtra("wallpapers", list).putExtra("index", 0).putExtra("id", 60).putExtra("mId", 1)
                .putExtra("name", "AI Art").putExtra("from", "fromCatalog");
        StaticWallpaperCardActivity activity =
                Robolectric.buildActivity(StaticWallpaperCardActivity.class, intent).setup().get();
        // the cards are in and the opening scroll back to the first card is over
        await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        // Two seconds of looper time let the opening scroll run out before the running flag is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> !activity.isRunningFlag());
        return activity;
    }

    /** The set sheet from the download button; its options are enabled after a second. */
    private static void pick(StaticWallpaperCardActivity activity, int option) throws Exception {
        // Each call opens a fresh sheet, so the latest dialog is the one just shown.
        activity.getBinding().download.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View view = sheet.findViewById(option);
        // The options are disabled for about a second after the sheet opens, so clicking earlier
        // would do nothing.
        await(view::isEnabled);
        view.performClick();
    }

    private static ShadowWallpaperManager wallpaperManager() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void setSheetSetsLockHomeAndBothAndDownloads() throws Exception {
        StaticWallpaperCardActivity activity = openCards();
        ShadowWallpaperManager manager = wallpaperManager();

        pick(activity, R.id.lockScreen);
        await(() -> manager.getBitmap(FLAG_LOCK) != null);
        Bitmap lock = manager.getBitmap(FLAG_LOCK);
        // Lock only: the home screen stays unset.
        assertEquals(null, manager.getBitmap(FLAG_SYSTEM));
        // Setting a wallpaper raises the flag that makes the card screen ask for a rating.
        assertTrue(AppSharedPreferences.getBool(activity, "isWallpaperChanged"));

        pick(activity, R.id.homeScreen);
        await(() -> manager.getBitmap(FLAG_SYSTEM) != null);
        // Setting the home screen leaves the earlier lock bitmap as the same object.
        assertSame(lock, manager.getBitmap(FLAG_LOCK));

        pick(activity, R.id.bothScreen);
        // Both screens replace the lock bitmap, so a new object is awaited, then the same one must
        // serve both.
        await(() -> manager.getBitmap(FLAG_LOCK) != lock);
        assertSame(manager.getBitmap(FLAG_LOCK), manager.getBitmap(FLAG_SYSTEM));

        // download: a PNG in Pictures/<app name> through MediaStore
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Captures what the screen writes to the first row the content resolver hands out, at
        // ".../1".
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        pick(activity, R.id.downloadWallpaper);
        await(() -> png.size() > 0);
        // The inserted row places the file under Pictures in a folder named after the app.
        assertEquals("Pictures/HD Wallpapers", shadowOf(activity.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The first two bytes, 0x89 and 'P', begin the PNG signature, so the saved file is a PNG.
        assertEquals((byte) 0x89, png.toByteArray()[0]);
        assertEquals('P', png.toByteArray()[1]);
    }

    @Test
    public void heartTogglesAndPremiumCardsAskForAnAdFirst() throws Exception {
        StaticWallpaperCardActivity free = openCards();
        free.getBinding().heart.performClick();
        // Tag "1" marks the card as liked and "0" as not liked; each tap flips between them.
        assertEquals("1", free.getBinding().heart.getTag());
        free.getBinding().heart.performClick();
        assertEquals("0", free.getBinding().heart.getTag());
        // any other tag, null included, leaves the heart as it is
        free.getBinding().heart.setTag(null);
        free.getBinding().heart.performClick();
        assertNull(free.getBinding().heart.getTag());

        // a premium card: the rewarded sheet, nothing set until the ad (no fill here) is asked for
        StaticWallpaperCardActivity premium = openCards("red", 1);
        ShadowWallpaperManager manager = wallpaperManager();
        pick(premium, R.id.lockScreen);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.watchAd) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The progress dialog is not showing while the rewarded sheet waits for a choice.
        assertFalse(premium.getDialog().isShowing());
        assertNull(manager.getBitmap(FLAG_LOCK));
        // With no ad filled, asking for the ad still lets the lock screen be set.
        sheet.findViewById(R.id.watchAd).performClick();
        await(() -> manager.getBitmap(FLAG_LOCK) != null);

        // an image the server doesn't have: a toast, and the progress dialog closes
        StaticWallpaperCardActivity missing = openCards("missing", 0);
        pick(missing, R.id.homeScreen);
        // "missing.png" is absent from the server, so the load fails and only the toast and closed
        // dialog are checked.
        await(() -> "Something went wrong. Try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(missing.getDialog().isShowing());
    }

    @Test
    public void shareOffersTheCardsImageInAChooser() throws Exception {
        StaticWallpaperCardActivity activity = openCards();
        activity.getBinding().share.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // The image is shared through the app's file provider rather than as a file path.
        assertEquals("com.telvinia.wallpapers.hd.provider", image.getAuthority());
        // the image written to the cache folder that the provider serves
        assertTrue(new File(activity.getCacheDir(), image.getLastPathSegment()).length() > 0);
    }

    @Test
    public void swipingToTheLastCardLoadsTheNextPage() throws Exception {
        StaticWallpaperCardActivity activity = openCards();
        int before = activity.getAdapter().getItemCount();
        // Scrolling to the last card makes the screen fetch the next page of the category.
        activity.getBinding().wallpaperRecyclerView.smoothScrollToPosition(before - 1);
        await(() -> activity.getAdapter().getItemCount() > before);
        // page 2 of category 60 holds its fifth wallpaper
        ArrayList<Wallpaper> cards = activity.getAdapter().getArrayList();
        // The newly loaded card is appended after the first page's four.
        assertEquals("AI Blue", cards.get(cards.size() - 1).getTitle());
    }
}
