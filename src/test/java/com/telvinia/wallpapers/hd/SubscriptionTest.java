/*
 * Robolectric tests of SubscriptionActivity with billing that never returns a paid purchase. The
 * first test clicks the monthly button, watches the button hold, checks that no subscription flag
 * was saved, and follows the policy link and the back button. The second test hands
 * onPurchasesUpdated an acknowledged purchase of remove_one_year whose signature fails the
 * activity's check, then waits for the refusal log. idleUntil advances the paused main looper in
 * steps and sleeps in real time, so both delayed UI tasks and work on other threads get to run.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.telvinia.wallpapers.hd.databinding.ActivitySubsciptionBinding;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.SubscriptionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The billing library answers unpaid here, and nothing passes the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** The yearly button pulses without end: frames run only as the tests advance the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Runs at most 100 rounds of 50 ms main-looper time plus 50 ms real sleep, about 5 s of each.
     * It returns silently when time runs out, so every caller asserts the condition again
     * afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void monthlyPurchaseAttemptLeavesTheAppUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        ActivitySubsciptionBinding binding = activity.getBinding();
        binding.btnMonthly.performClick();
        // The monthly button, not the yearly one, is held for a second.
        assertFalse(binding.btnMonthly.isEnabled());
        assertTrue(binding.btnYearly.isEnabled());
        idleUntil(binding.btnMonthly::isEnabled);
        assertTrue(binding.btnMonthly.isEnabled());
        // The unpaid billing answer leaves this flag unset.
        assertFalse(AppSharedPreferences.getBool(context, "isSubscription"));
        binding.privacyPolicy.performClick();
        assertEquals("http://wallpaper-maker.example/privacy-policy",
                shadowOf(activity).getNextStartedActivity().getDataString());
        binding.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseWithUnverifiedSignatureIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        activity.getBinding().btnYearly.performClick();
        // Lets the click's own billing attempt settle before the test delivers its own purchase.
        idleUntil(activity.getBinding().btnYearly::isEnabled);
        // An acknowledged purchase of the product asked for: only its signature stands in the way.
        Purchase purchase = new Purchase(
                "{\"productId\":\"remove_one_year\",\"acknowledged\":true,\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl");
        // Calls the listener directly, as the billing library would. Wrapping in an ArrayList
        // hands over a mutable list, which List.of alone would not.
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(List.of(purchase)));
        // Polls the captured log for the subscriptionLogs tag, because the refusal may not be
        // logged by the time onPurchasesUpdated returns.
        idleUntil(() -> ShadowLog.getLogsForTag("subscriptionLogs").stream()
                .anyMatch(log -> log.msg.equals("Error : invalid Purchase")));
        assertTrue(ShadowLog.getLogsForTag("subscriptionLogs").stream().anyMatch(log -> log.msg.equals("Error : invalid Purchase")));
        assertFalse(AppSharedPreferences.getBool(context, "isSubscription"));
    }
}
