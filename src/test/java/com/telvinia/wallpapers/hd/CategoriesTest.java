/*
 * Drives the categories tab and the category wallpaper screen under Robolectric against the stub
 * server, which is started once for the class. Helpers host the fragment in a bare
 * FragmentActivity, tap list rows, wait for asynchronous loads by idling the main looper, and walk
 * through the interstitial screen the tab launches before it navigates. The tests then check the
 * intents each tap starts, including the type, id and mId extras, the paged item counts, and how a
 * tag switches the loaded category.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.ads.InterstitialActivity;
import com.telvinia.wallpapers.hd.assets.AssetsModels;
import com.telvinia.wallpapers.hd.databinding.FragmentCategoriesBinding;
import com.telvinia.wallpapers.hd.fragments.CategoriesFragment;
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;
import com.telvinia.wallpapers.hd.views.CatAllWallpaperActivity;
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity;
import com.telvinia.wallpapers.hd.views.ViewAllActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The categories tab and a category's wallpapers, on the stub server's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test so the screens' catalogue requests have a server to reach.
        StubServer.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, idling the main looper and sleeping 25 ms each round, so a wait
        // ends after roughly 5 seconds; on timeout it returns quietly and the caller's assertion
        // reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle runs whatever the satisfying work posted, so the views show it before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A lambda can't assign a local, so each polled intent goes into the one-element array;
        // polling stops at the first non-null intent, which is taken off the shadow's queue.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the list lay out; findViewHolderForAdapterPosition returns null for a
        // row not yet bound, which would throw here.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A row with no imageView takes the click on its root view instead.
        View image = item.findViewById(R.id.imageView); // a wallpaper's tap target
        (image != null ? image : item).performClick();
    }

    /** The tab as the dashboard shows it, in a plain host activity. */
    private static FragmentCategoriesBinding categoriesTab(FragmentActivity host) {
        CategoriesFragment tab = new CategoriesFragment();
        // commitNow attaches the fragment synchronously so its binding exists when it is returned;
        // the idle then runs work its views posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.binding;
    }

    /** Runs the interstitial the tab started (each ad unit answers "no ad") and hands its result back. */
    private static void passInterstitial(FragmentActivity host) {
        // Takes the next started activity, which must be the interstitial; any other launch fails
        // the class-name check.
        Intent ad = shadowOf(host).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), ad.getComponent().getClassName());
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class, ad).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Because every ad unit answers with no ad, the interstitial finishes during setup, and
        // its result code is then delivered back to the host.
        assertTrue(screen.isFinishing());
        shadowOf(host).receiveResult(ad, shadowOf(screen).getResultCode(), null);
    }

    private static RecyclerView.Adapter<?> wallpapers(CatAllWallpaperActivity screen) {
        return screen.getBinding().allRecyclerView.getAdapter();
    }

    @Test
    public void tabListsTheThreeGroupsAndViewAllOpensItsGroup() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentCategoriesBinding tab = categoriesTab(host);
        // Each list's count must equal the size of the asset group AssetsModels loads for it.
        assertEquals(AssetsModels.getLiveList2(host).size(), tab.liveRecyclerView.getAdapter().getItemCount());
        assertEquals(AssetsModels.getQuotesList(host).size(), tab.quotesRecyclerView.getAdapter().getItemCount());
        assertEquals(AssetsModels.get4kList(host).size(), tab.allCatRecyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = tab.allCatRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(host.getString(R.string.AI_Art), ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        // Its thumbnail comes from assets/new_static/.
        await(() -> ((ImageView) first.itemView.findViewById(R.id.image)).getDrawable() != null);
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.image)).getDrawable());

        // The quotes View all link also goes through the interstitial, and ViewAllActivity starts
        // only after its result comes back.
        tab.quotesViewAll.performClick();
        passInterstitial(host);
        Intent viewAll = nextStarted(host);
        assertEquals(ViewAllActivity.class.getName(), viewAll.getComponent().getClassName());
        ViewAllActivity screen = Robolectric.buildActivity(ViewAllActivity.class, viewAll).setup().get();
        assertEquals(host.getString(R.string.quotes_wallpaper), screen.getBinding().title.getText().toString());
        assertEquals(AssetsModels.getQuotesList(host).size(), screen.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tileOpensItsWallpapersThatPageOnScrollAndATagSwitchesCategory() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentCategoriesBinding tab = categoriesTab(controller.get());
        tap(tab.allCatRecyclerView, 0); // AI Art, 4K: through the interstitial
        // Recreating the host while the interstitial is up checks that the new activity instance
        // still receives the result and starts the category screen.
        FragmentActivity host = controller.recreate().get(); // recreated (rotated) while the ad shows
        passInterstitial(host);
        Intent open = nextStarted(host);
        assertEquals(CatAllWallpaperActivity.class.getName(), open.getComponent().getClassName());
        // The first 4K tile sends screen type 3, category id 60, asset group mId 1 and index 0.
        assertEquals(3, open.getIntExtra("type", 0));
        assertEquals(60, open.getIntExtra("id", 0));
        assertEquals(1, open.getIntExtra("mId", 0));
        assertEquals(0, open.getIntExtra("index", -1));
        assertEquals(host.getString(R.string.AI_Art), open.getStringExtra("title"));

        CatAllWallpaperActivity screen = Robolectric.buildActivity(CatAllWallpaperActivity.class, open).setup().get();
        // The stub server's first page for this category holds four items.
        await(() -> wallpapers(screen).getItemCount() == 4);
        assertEquals(4, wallpapers(screen).getItemCount());
        // Scrolling to the end loads page 2 (the fifth item).
        screen.getBinding().allRecyclerView.smoothScrollToPosition(3);
        // smoothScrollToPosition runs on posted animation frames, so the clock is moved on two
        // seconds for the scroll to reach the end and request the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> wallpapers(screen).getItemCount() == 5);
        assertEquals(5, wallpapers(screen).getItemCount());

        // A wallpaper opens the card screen with the list and the ids it pages with.
        tap(screen.getBinding().allRecyclerView, 0);
        Intent card = nextStarted(screen);
        assertEquals(StaticWallpaperCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra("mId", 0));
        assertEquals(60, card.getIntExtra("id", 0));
        // Every title starting with AI shows that the list handed to the card is this category's.
        for (Wallpaper w : (List<Wallpaper>) card.getSerializableExtra("wallpapers")) {
            assertTrue(w.getTitle().startsWith("AI"));
        }

        // The Anime tag loads category 12 (three items).
        tap(screen.getBinding().tagRecyclerView, 1);
        await(() -> wallpapers(screen).getItemCount() == 3);
        assertEquals(3, wallpapers(screen).getItemCount());
        // Its wallpapers open the card screen with the tag's ids.
        tap(screen.getBinding().allRecyclerView, 0);
        // The card now gets id 12, so the tap follows the tag's category rather than the one the
        // screen opened with.
        assertEquals(12, nextStarted(screen).getIntExtra("id", 0));
    }

    /** Opens a category screen, taps its second tag and then that category's first wallpaper. */
    private static String openedAfterTag(int type, int mId, int id, int tagItems) throws Exception {
        // Builds the category screen's intent by hand with the extras a tile would send; the title
        // is arbitrary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatAllWallpaperActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("mId", mId).putExtra("index", 0).putExtra("title", "t");
        CatAllWallpaperActivity screen = Robolectric.buildActivity(CatAllWallpaperActivity.class, intent).setup().get();
        // Each category opened this way must show four items before its second tag is tapped;
        // tagItems is the count the tag's category then shows.
        await(() -> wallpapers(screen).getItemCount() == 4);
        tap(screen.getBinding().tagRecyclerView, 1);
        await(() -> wallpapers(screen).getItemCount() == tagItems);
        tap(screen.getBinding().allRecyclerView, 0);
        return nextStarted(screen).getComponent().getClassName();
    }

    @Test
    public void aTagKeepsTheScreenTypeOfItsAssetGroup() throws Exception {
        // Live tags (asset group 2) keep screen type 1, the live preview; quotes tags (group 4)
        // screen type 2, the card screen.
        assertEquals(LiveWallPaperPreviewActivity.class.getName(), openedAfterTag(1, 2, 37, 2));
        // Arguments are screen type, asset group, category id and the tag's item count: live
        // category 37's second tag has two items, and quotes category 64's has three.
        assertEquals(StaticWallpaperCardActivity.class.getName(), openedAfterTag(2, 4, 64, 3));
    }
}
