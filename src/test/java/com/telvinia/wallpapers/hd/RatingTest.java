/*
 * Tests the rating dialog that the wallpaper card screen shows once a wallpaper has been changed.
 * rate() primes two preferences so the dialog is due, opens the card screen through
 * StaticWallpaperCardTest.openCards, sets the stars and submits. The test then checks the two
 * outcomes: more than three stars opens the store listing, and three stars shows a thank-you sheet
 * that opens nothing. server() reuses the card test's stub server, which openCards needs for its
 * images.
 */
package com.telvinia.wallpapers.hd;

import static com.telvinia.wallpapers.hd.StaticWallpaperCardTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Once a wallpaper has been set, the card screen asks for a rating. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingTest {

    @BeforeClass
    public static void server() throws Exception {
        StaticWallpaperCardTest.server();
    }

    private static StaticWallpaperCardActivity rate(float stars) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both flags are needed for the dialog: it must not have been shown yet and a wallpaper
        // must have been changed.
        AppSharedPreferences.setBool(app, "isShownRating", false);
        AppSharedPreferences.setBool(app, "isWallpaperChanged", true);
        StaticWallpaperCardActivity activity = StaticWallpaperCardTest.openCards();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Opening the screen consumes the change flag, so a second opening would not ask again
        // until a wallpaper is set anew.
        assertFalse(AppSharedPreferences.getBool(app, "isWallpaperChanged"));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
        rating.findViewById(R.id.submit).performClick();
        // Submitting closes the dialog and marks it shown, so a rating is asked for only once.
        assertFalse(rating.isShowing());
        assertTrue(AppSharedPreferences.getBool(app, "isShownRating"));
        return activity;
    }

    @Test
    public void moreThanThreeStarsGoToTheStoreOthersGetTheThankYouSheet() throws Exception {
        // Four stars is above the threshold of three, so the store page is expected.
        StaticWallpaperCardActivity high = rate(4f);
        await(() -> shadowOf(high).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.telvinia.wallpapers.hd",
                shadowOf(high).getNextStartedActivity().getDataString());

        // Three stars is not above three, so the thank-you sheet is expected instead of the store.
        StaticWallpaperCardActivity low = rate(3f);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertNotNull(thanks.findViewById(R.id.icon));
        thanks.findViewById(R.id.submit).performClick();
        assertFalse(thanks.isShowing());
        // Gives any delayed start a moment to happen before asserting that none did.
        Thread.sleep(200);
        assertNull(shadowOf(low).getNextStartedActivity());
    }
}
