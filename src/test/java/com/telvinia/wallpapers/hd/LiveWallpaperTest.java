/*
 * Follows a free live wallpaper from the preview screen to playback under Robolectric, using the
 * stub server's video. Apply sends a non-subscriber through the interstitial screen, and its OK
 * result makes the preview offer the app's MovieLiveWallpaperService to the system. The test then
 * builds that service itself and checks three engines: one plays the URL looping and muted, one
 * plays from the saved path alone, and one whose surface goes away first leaves its player in the
 * END state.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceView;

import com.telvinia.wallpapers.hd.ads.InterstitialActivity;
import com.telvinia.wallpapers.hd.engine.MovieLiveWallpaperService;
import com.telvinia.wallpapers.hd.engine.MovieLiveWallpaperServiceKt;
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The live preview applies through the interstitial gate and the wallpaper engine plays the video. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private static String video;

    @BeforeClass
    public static void server() throws Exception {
        // Swapping api/ for media/live.mp4 in the string StubServer.start returns gives the video
        // URL.
        video = StubServer.start().replace("api/", "media/live.mp4");
    }

    /**
     * This wait returns a value: it polls the supplier up to 100 times, advancing the main looper
     * clock by 50 ms and sleeping 50 ms each round, and returns null when time runs out so the
     * caller's assertion fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            result = value.get();
        }
        return result;
    }

    @Test
    public void applyOffersTheAppsWallpaperServiceWhoseEnginePlaysTheChosenVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent open = new Intent(context, LiveWallPaperPreviewActivity.class)
                .putExtra("file_path", video).putExtra("is_premium", 0);
        LiveWallPaperPreviewActivity preview = Robolectric.buildActivity(LiveWallPaperPreviewActivity.class, open).setup().get();
        assertEquals(video, shadowOf(preview.getBinding().videoView).getVideoURIString());

        // A free item for a non-subscriber passes through the interstitial screen, which answers OK.
        preview.getBinding().applyWallpaper.performClick();
        Intent gate = shadowOf(preview).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), gate.getComponent().getClassName());
        InterstitialActivity interstitial = Robolectric.buildActivity(InterstitialActivity.class, gate).setup().get();
        // Returning the activity or null turns the finishing check into await's non-null
        // condition.
        await(() -> interstitial.isFinishing() ? interstitial : null);
        assertEquals(Activity.RESULT_OK, shadowOf(interstitial).getResultCode());
        // The result is delivered by hand, because Robolectric does not pass a finished activity's
        // result back to the activity that started it.
        shadowOf(preview).receiveResult(gate, Activity.RESULT_OK, null);

        Intent offer = await(() -> shadowOf(preview).getNextStartedActivity());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, offer.getAction());
        assertEquals(new ComponentName(context, MovieLiveWallpaperService.class),
                offer.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The system binds the offered service; its engine plays the stored URL, looping and muted.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MovieLiveWallpaperService service = Robolectric.buildService(MovieLiveWallpaperService.class).create().get();
        // onCreateEngine is called directly to get engines without a real wallpaper binding, and
        // each call gives a separate engine.
        MovieLiveWallpaperService.GlEngine engine = (MovieLiveWallpaperService.GlEngine) service.onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(context).getHolder());
        MediaPlayer player = await(() -> engine.getMMediaPlayer() != null && engine.getMMediaPlayer().isPlaying()
                ? engine.getMMediaPlayer() : null);
        assertEquals(DataSource.toDataSource(video), shadowOf(player).getDataSource());
        assertTrue(player.isLooping());
        // A left-channel volume of 0 is how the muted playback is checked.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        // An engine in a later process, where only the saved path is left, plays it too.
        MovieLiveWallpaperServiceKt.setVideoUri("");
        MovieLiveWallpaperService.GlEngine later = (MovieLiveWallpaperService.GlEngine) service.onCreateEngine();
        later.onSurfaceCreated(new SurfaceView(context).getHolder());
        // The result is compared with Boolean.TRUE because await returns null on timeout.
        assertEquals(Boolean.TRUE, await(() -> later.getMMediaPlayer().isPlaying() ? true : null));

        // A surface destroyed before the player's set-up runs leaves no player running.
        MovieLiveWallpaperService.GlEngine gone = (MovieLiveWallpaperService.GlEngine) service.onCreateEngine();
        gone.onSurfaceCreated(new SurfaceView(context).getHolder());
        gone.onSurfaceDestroyed(null);
        Thread.sleep(500); // the set-up's time to run
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed engine's player must have reached END, meaning it was released, rather
        // than being left preparing or playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(gone.getMMediaPlayer()).getState());
    }
}
