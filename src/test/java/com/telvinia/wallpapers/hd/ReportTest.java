/*
 * Tests the report screen: a category spinner, a sub-category spinner whose list depends on the
 * category, subject and body fields, and a submit button that hands an e-mail to a chooser. The
 * stub server is started once for the class, and a system property makes spinner selections reach
 * their listeners as on a device; it is cleared afterwards. idleUntil advances the main looper
 * together with real time so background loads finish; pick chooses a category and waits for the
 * sub spinner's adapter to be replaced; select chooses a sub category. The tests cover the list
 * contents, the order of the field checks and the exact e-mail text.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.telvinia.wallpapers.hd.databinding.ActivityReportBinding;
import com.telvinia.wallpapers.hd.views.ReportActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The report form, its spinners from category_thumb_list, and the e-mail it hands on. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void server() throws Exception {
        // The sub-category lists come from this server, so it must be up before any activity is
        // built.
        StubServer.start();
        // A selection reaches the listener once, from the spinner's own layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void clearSpinnerSelection() {
        // Cleared so later test classes in the same JVM keep Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Bounded to 200 rounds of 50 ms looper clock plus 50 ms real sleep, about 10 s; it returns
     * quietly on timeout, leaving the caller's assertion to fail.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The cast assumes every adapter item is a String; the whole list is compared so order and the
     * placeholder are checked too.
     */
    private static List<String> items(SpinnerAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) out.add((String) adapter.getItem(i));
        return out;
    }

    /** Picks a category as the user does and waits for the sub spinner's new list. */
    private static SpinnerAdapter pick(ActivityReportBinding binding, int position) throws InterruptedException {
        // Compared by reference: each category choice installs a new adapter, so a change of
        // object means the new list has arrived.
        SpinnerAdapter before = binding.subSpinner.getAdapter();
        binding.catSpinner.setSelection(position);
        idleUntil(() -> binding.subSpinner.getAdapter() != before);
        return binding.subSpinner.getAdapter();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idles the looper so the selection listener has run before the next click reads the
        // choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void liveCategoryReportStartsTheEmailIntent() throws Exception {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ActivityReportBinding binding = activity.getBinding();
        String live = activity.getString(R.string.live_wallpapers);
        // Position 0 is the placeholder, so position 1 is live wallpapers and position 2 is 4K.
        assertEquals(List.of("Select an option", live, activity.getString(R.string._4k_wallpapers)),
                items(binding.catSpinner.getAdapter()));
        assertEquals(List.of("Select an option", "Abstract", "Animals"), items(pick(binding, 1)));
        binding.subject.setText("Broken image");
        binding.body.setText("It shows black.");
        binding.submit.performClick();
        // Subject and body are filled but the sub category is still the placeholder, so submit
        // only shows a toast.
        assertEquals("Please Select Sub Categories!", ShadowToast.getTextOfLatestToast());
        // Position 2 of the sub list is "Animals" (0 placeholder, 1 "Abstract"), which the e-mail
        // body names below.
        select(binding.subSpinner, 2);
        binding.submit.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient travels as the selector's mailto data, not as an extra on the send intent.
        assertEquals("mailto:support@mail.example", mail.getSelector().getDataString());
        assertEquals("Broken image", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the typed text followed by the category and sub-category labels, each on its
        // own line with the spacing shown.
        assertEquals("It shows black.\n Category: " + live + " \n Sub Category: Animals", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fourKCategoryFillsTheStaticCategories() throws Exception {
        ActivityReportBinding binding = Robolectric.buildActivity(ReportActivity.class).setup().get().getBinding();
        // Position 2 is 4K, whose list holds the three static categories after the placeholder.
        assertEquals(List.of("Select an option", "AI Art", "Anime", "Neon"), items(pick(binding, 2)));
    }

    @Test
    public void fieldsAreCheckedInOrderBeforeAnyEmail() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ActivityReportBinding binding = activity.getBinding();
        binding.submit.performClick();
        // Subject is checked first; with it empty the body gets no error even though it is empty
        // too.
        assertEquals("Field Required!", binding.subject.getError().toString());
        assertNull(binding.body.getError());
        binding.subject.setText("Broken image");
        binding.submit.performClick();
        assertEquals("Field Required!", binding.body.getError().toString());
        binding.body.setText("It shows black.");
        binding.submit.performClick();
        // With both fields filled, the category placeholder is the next check, reported by toast.
        assertEquals("Please Select Categories!", ShadowToast.getTextOfLatestToast());
        // No e-mail is started while any check fails.
        assertNull(shadowOf(activity).getNextStartedActivity());
        binding.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
