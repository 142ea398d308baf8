/*
 * Exercises DashBoardActivity under Robolectric against the stub server, prefetching the discover
 * and charging-animation lists before each test. Helpers build and settle the dashboard, select a
 * tab and wait for its fragment, and check that a grid shows four items and appends a second page
 * when scrolled. The tests cover each tab's offline and missing-list states with their retry
 * buttons, the language sheet, the drawer's cache size, clear action and links, and the exit sheet
 * shown on back.
 */
package com.telvinia.wallpapers.hd;

import static com.telvinia.wallpapers.hd.StartTest.await;
import static com.telvinia.wallpapers.hd.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvinia.wallpapers.hd.customclasses.ApiCalls;
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion;
import com.telvinia.wallpapers.hd.databinding.FragmentStaticBinding;
import com.telvinia.wallpapers.hd.fragments.ChargingAnimationFragment;
import com.telvinia.wallpapers.hd.fragments.StaticFragment;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.utilite.Utility;
import com.telvinia.wallpapers.hd.views.ChangingAnimationPreviewActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.ReportActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The tabs, the language, the drawer tools, leaving, and the tabs' layout rules. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** The start's prefetch, as initSDK runs it. */
    @Before
    public void setUp() throws Exception {
        // Both lists are static fields, so they are cleared and fetched again before each test to
        // keep one test's state out of the next.
        ApiCompanion.discover = null;
        ApiCompanion.chargingAnimation = null;
        ApiCalls.callDiscoverListApi();
        ApiCalls.callChargingAnimation();
        // The two calls fill the static fields asynchronously; await comes from StartTest.
        await(() -> ApiCompanion.discover != null && ApiCompanion.chargingAnimation != null);
        assertNotNull(ApiCompanion.discover);
    }

    private static DashBoardActivity dashboard() throws Exception {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // After the settling steps, every launch queued during setup is drained so that next()
        // returns only what a test's own tap starts.
        for (int i = 0; i < 10; i++) StartTest.step(); // let it settle (fragments, adapters, ads)
        while (shadowOf(dash).getNextStartedActivity() != null) ; // the storage permission request
        return dash;
    }

    private static Fragment tab(DashBoardActivity dash, int position) throws Exception {
        // Fragments are found under the tag f followed by the position; the wait lasts until that
        // fragment exists and is resumed, so its view and binding are usable.
        dash.getBinding().tabLayout.getTabAt(position).select();
        Fragment[] tab = new Fragment[1];
        await(() -> (tab[0] = dash.getSupportFragmentManager().findFragmentByTag("f" + position)) != null
                && tab[0].isResumed());
        return tab[0];
    }

    /** Waits for the grid's first page, scrolls it and waits for the next page. */
    private static RecyclerView gridPagesOnScroll(RecyclerView grid, int withPage2) throws Exception {
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(4, grid.getAdapter().getItemCount()); // page 1 of the stand-in (4 a page)
        // Scrolling 400 pixels moves toward the end of the four items and triggers the next page;
        // withPage2 is the smallest count accepted once that page is appended.
        grid.smoothScrollBy(0, 400);
        await(() -> grid.getAdapter().getItemCount() >= withPage2);
        assertTrue(grid.getAdapter().getItemCount() >= withPage2); // page 2 appended
        return grid;
    }

    private static Intent tapFirst(DashBoardActivity dash, RecyclerView grid) throws Exception {
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        return next(dash);
    }

    @Test
    public void homeTabShowsTheDiscoverItemsPagesAndOpensTheCards() throws Exception {
        DashBoardActivity dash = dashboard();
        // A withPage2 of 8 expects a second page of four appended to the first.
        RecyclerView grid = gridPagesOnScroll(((StaticFragment) tab(dash, 0)).getBinding().wallpaperRecyclerView, 8);
        Intent card = tapFirst(dash, grid);
        assertEquals(StaticWallpaperCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(0, card.getIntExtra("index", -1));
        assertEquals("fromDiscover", card.getStringExtra("from"));
    }

    @Test
    public void chargingTabShowsTheAnimationsEvenWithoutTheDiscoverList() throws Exception {
        // Clearing discover after setUp shows that tab 4 depends only on the charging-animation
        // list.
        ApiCompanion.discover = null;
        DashBoardActivity dash = dashboard();
        ChargingAnimationFragment charging = (ChargingAnimationFragment) tab(dash, 4);
        assertEquals(View.VISIBLE, charging.getBinding().layout.getVisibility());
        // noApiLayout is hidden with INVISIBLE rather than GONE, so the check must use that exact
        // value.
        assertEquals(View.INVISIBLE, charging.getBinding().noApiLayout.layout.getVisibility());
        RecyclerView grid = gridPagesOnScroll(charging.getBinding().wallpaperRecyclerView, 6); // 6 in all
        Intent preview = tapFirst(dash, grid);
        assertEquals(ChangingAnimationPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the first animation's video URL as file_path.
        assertEquals(ApiCompanion.chargingAnimation.getData().getCharging_animation().get(0).getVideo(),
                preview.getStringExtra("file_path"));
    }

    @Test
    public void offlineTabShowsNoInternetUntilARetryOnline() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the real network info is kept
        // first so it can be restored for the retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentStaticBinding home = ((StaticFragment) tab(dashboard(), 0)).getBinding();
        assertEquals(View.VISIBLE, home.noInternetLayout.layout.getVisibility());
        assertEquals(View.INVISIBLE, home.layout.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The content is checked right after the click, with no wait, so the retry must switch the
        // layouts synchronously.
        home.noInternetLayout.okay.performClick();
        assertEquals(View.VISIBLE, home.layout.getVisibility());
        assertEquals(View.INVISIBLE, home.noInternetLayout.layout.getVisibility());
    }

    /** Each tab (0-3 discover, 4 charging) that opens without its list asks for it again; a retry shows it. */
    @Test
    public void tabsWithoutTheirListFetchItAgainAndARetryShowsIt() throws Exception {
        ApiCompanion.discover = null;
        DashBoardActivity dash = dashboard();
        for (int position = 0; position < 5; position++) {
            // Tab 4 reads chargingAnimation and the others read discover; discover stays cleared
            // from above for tab 0 and is cleared again for tabs 1 to 3, because the previous
            // tab's fetch refilled it.
            Supplier<Object> list = position == 4 ? () -> ApiCompanion.chargingAnimation : () -> ApiCompanion.discover;
            if (position == 4) ApiCompanion.chargingAnimation = null;
            else if (position > 0) ApiCompanion.discover = null;
            View tab = tab(dash, position).getView();
            View noApi = tab.findViewById(R.id.noApiLayout);
            assertEquals(View.VISIBLE, noApi.getVisibility());
            // Opening a tab without its list must start a fetch, so the field fills while the
            // no-API layout shows.
            await(() -> list.get() != null);
            Object fetched = list.get();
            assertNotNull(fetched);

            noApi.findViewById(R.id.okay).performClick();
            assertEquals(View.VISIBLE, tab.findViewById(R.id.layout).getVisibility());
            assertEquals(View.INVISIBLE, noApi.getVisibility());
            RecyclerView grid = tab.findViewById(R.id.wallpaperRecyclerView);
            // After the retry the tab asks for the list again, so the field must hold a new
            // object, not the one fetched above, and the grid then shows a first page of four.
            await(() -> grid.getAdapter() != null && list.get() != fetched); // built, and asked for afresh
            assertEquals(4, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void languageSheetSavesTheLanguageAndRecreates() throws Exception {
        DashBoardActivity dash = dashboard();
        dash.getBinding().drawer.language.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView languages = sheet.findViewById(R.id.langRecyclerView);
        // Waits until the fourth row is bound, since the sheet's list lays out only after the
        // dialog shows.
        await(() -> languages.findViewHolderForAdapterPosition(3) != null);
        languages.findViewHolderForAdapterPosition(3).itemView.performClick(); // German
        // The language code is saved under languageKey, the display name under languageByNameKey,
        // and picking a language closes the sheet.
        assertEquals("de", AppSharedPreferences.getLanguage(app, "languageKey"));
        assertEquals("German", AppSharedPreferences.getCacheString(app, "languageByNameKey"));
        assertFalse(sheet.isShowing());
    }

    private static long size(File file) {
        // Adds the file's own length and, for a directory, its children's sizes recursively;
        // listFiles returns null for a plain file, which ends the recursion.
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += size(child);
        return size;
    }

    @Test
    public void drawerCacheSizeAndClearShowWhatIsLeft() throws Exception {
        File junk = new File(app.getCacheDir(), "junk/pic.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writing 150,000 bytes makes the cache label end in kB before the clear.
            out.write(new byte[150_000]);
        }
        DashBoardActivity dash = dashboard();
        assertTrue(dash.getBinding().drawer.cacheTv.getText().toString().endsWith("kB"));
        dash.getBinding().drawer.clearTv.performClick();
        assertFalse(junk.exists());
        // After clearing, the label must show whatever size is left in the cache directory,
        // formatted the same way, rather than a fixed zero.
        assertEquals(Utility.INSTANCE.humanReadableByteCountBin(size(dash.getCacheDir())),
                dash.getBinding().drawer.cacheTv.getText().toString());
    }

    @Test
    public void drawerEntriesOpenTabsLinksMailAndScreens() throws Exception {
        DashBoardActivity dash = dashboard();
        com.telvinia.wallpapers.hd.databinding.DrawerLayoutBinding drawer = dash.getBinding().drawer;
        drawer.liveWallpaper.performClick();
        // The live and static entries move the pager to pages 1 and 0.
        assertEquals(1, dash.getBinding().viewPager.getCurrentItem());
        drawer.staticWallpaper.performClick();
        assertEquals(0, dash.getBinding().viewPager.getCurrentItem());

        drawer.contact.performClick();
        // Contact starts an intent that carries the mail intent in EXTRA_INTENT, so the address is
        // read from the inner intent.
        Intent mail = next(dash).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:hello@wallpapers.example", mail.getDataString());
        drawer.privacyPolicy.performClick();
        assertEquals("http://wallpapers.example/privacy-policy", next(dash).getDataString());
        drawer.terms.performClick();
        assertEquals("http://wallpapers.example/terms-and-conditions", next(dash).getDataString());
        drawer.manage.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", next(dash).getDataString());
        drawer.report.performClick();
        assertEquals(ReportActivity.class.getName(), next(dash).getComponent().getClassName());
        // Two drawer entries and the dashboard's subscription view all open SubscriptionActivity.
        for (View entry : new View[] {drawer.newS, drawer.removeAds, dash.getBinding().subscription}) {
            entry.performClick();
            assertEquals(SubscriptionActivity.class.getName(), next(dash).getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTheExitSheetAndExitLeaves() throws Exception {
        DashBoardActivity dash = dashboard();
        assertTrue(dash.getBinding().banner.getChildAt(0) instanceof AdView); // banner through the ad stand-in
        BottomSheetDialog sheet = exitSheet(dash);
        assertEquals(0, ((android.view.ViewGroup) sheet.findViewById(R.id.exitNativeAds)).getChildCount()); // no fill
        sheet.findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());
        // Cancel only dismisses the sheet, and the activity keeps running.
        assertFalse(dash.isFinishing());

        exitSheet(dash).findViewById(R.id.exit).performClick();
        assertTrue(dash.isFinishing());
    }

    private static BottomSheetDialog exitSheet(DashBoardActivity dash) throws Exception {
        dash.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View exit = sheet.findViewById(R.id.exit);
        assertFalse(exit.isEnabled()); // held for a second against a repeated back
        // Returns only once the exit button is enabled, so callers can click it.
        await(exit::isEnabled);
        return sheet;
    }
}
