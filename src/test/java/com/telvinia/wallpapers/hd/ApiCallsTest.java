/*
 * Runs the app's API calls against StubServer and checks what comes back. The server starts once
 * before the tests. The prefetch test goes through ApiCalls, whose results land asynchronously in
 * ApiCompanion's static fields, and waits for them with await; the sub-category test calls the
 * Retrofit interface synchronously. The expected counts and titles are those the server's data
 * holds.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvinia.wallpapers.hd.customclasses.ApiCalls;
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion;
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;
import com.telvinia.wallpapers.hd.pojoclasses.Wallpapers;
import com.telvinia.wallpapers.hd.pojoclasses.subcategory.SubCategoryResponse;
import com.telvinia.wallpapers.hd.retrofit.ApiClient;
import com.telvinia.wallpapers.hd.retrofit.ApiInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Polls up to 100 times, each time running pending main-looper work and sleeping 50 ms. It
     * gives up after about five seconds and returns without failing, so the assertions that follow
     * report a timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void prefetchesFillApiCompanion() throws Exception {
        // Clearing the static fields first keeps values from an earlier run from satisfying the
        // wait.
        ApiCompanion.discover = null;
        ApiCompanion.chargingAnimation = null;
        ApiCalls.callDiscoverListApi();
        ApiCalls.callChargingAnimation();
        await(() -> ApiCompanion.discover != null && ApiCompanion.chargingAnimation != null);
        assertNotNull(ApiCompanion.discover);
        assertEquals(4, ApiCompanion.discover.getData().size());
        assertEquals(1, ApiCompanion.discover.getData().get(1).is_video());
        assertTrue(ApiCompanion.discover.getData().get(0).getWallpapers().getData().size() > 0);
        assertTrue(ApiCompanion.chargingAnimation.getData().getCharging_animation().get(0).getVideo().endsWith(".mp4"));
    }

    /**
     * execute runs the call on this thread, so no looper idling is needed; a null body would fail
     * at the status check with a NullPointerException.
     */
    private static Wallpapers subCategory(String page, int main, int id) throws Exception {
        SubCategoryResponse body = ApiClient.getApiClient().create(ApiInterface.class)
                .subCategoryList(page, main, id).execute().body();
        assertEquals("success", body.getStatus());
        return body.getData().getWallpapers();
    }

    @Test
    public void subCategoryListPagesAndFilters() throws Exception {
        Wallpapers first = subCategory("1", 1, 60);
        assertEquals(1, first.getCurrentPage());
        assertTrue(first.getLastPage() > 1);
        Wallpapers second = subCategory("2", 1, 60);
        assertEquals(2, second.getCurrentPage());
        // Pages 1 and 2 together hold the category's whole total, so the category fills exactly
        // two pages here.
        assertEquals(first.getTotal(), first.getData().size() + second.getData().size());
        // Category 60 under main group 1 serves only titles beginning with AI.
        for (Wallpaper w : first.getData()) assertTrue(w.getTitle().startsWith("AI"));
        // Another category, a category under the wrong main group, and a page past the end.
        assertTrue(subCategory("1", 1, 12).getData().stream().noneMatch(w -> w.getTitle().startsWith("AI")));
        assertEquals(0, subCategory("1", 2, 60).getData().size());
        assertEquals(0, subCategory("9", 1, 60).getData().size());
    }
}
