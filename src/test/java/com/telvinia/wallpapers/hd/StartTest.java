package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.telvinia.wallpapers.hd.ads.OpenAppActivity;
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.views.AgreementActivity;
import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Robolectric installs no content provider: install the manifest's Firebase one as Android does. */
    @Before
    public void firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.telvinia.wallpapers.hd.firebaseinitprovider");
    }

    /** Drives the main looper (and its clock) until done, for at most 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) step();
    }

    /** One step: 100 ms of the main looper's clock and 50 ms of real time for the other threads. */
    static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /** The screen the activity opens next (bounded wait). */
    static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen was opened", next[0]);
        return next[0];
    }

    /** Launches the app as the launcher does and returns the screen the start opens. */
    private Intent launch() throws InterruptedException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = next(main);
        await(main::isFinishing); // finish() follows startActivity on the same IO thread
        assertTrue(main.isFinishing());
        return next;
    }

    @Test
    public void firstLaunchOpensTheAgreement() throws Exception {
        assertEquals(AgreementActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void agreedOnlineUserPassesTheAppOpenAdToTheDashboard() throws Exception {
        ApiCompanion.discover = null;
        ApiCompanion.chargingAnimation = null;
        AppSharedPreferences.setBool(app, "isAgreement", true);
        Intent next = launch();
        assertEquals(OpenAppActivity.class.getName(), next.getComponent().getClassName());
        // initSDK prefetched both lists from the API stand-in.
        await(() -> ApiCompanion.discover != null && ApiCompanion.chargingAnimation != null);
        assertNotNull(ApiCompanion.discover);
        assertNotNull(ApiCompanion.chargingAnimation);
        // The ad stand-in has no fill, so the ad screen goes on to the dashboard.
        OpenAppActivity ad = Robolectric.buildActivity(OpenAppActivity.class, next).setup().get();
        assertEquals(DashBoardActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void subscriberSkipsTheAppOpenAd() throws Exception {
        AppSharedPreferences.setBool(app, "isAgreement", true);
        AppSharedPreferences.setBool(app, "isSubscription", true);
        assertEquals(DashBoardActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void agreementLinksAndDoneSaveTheAgreementAndOpenTheDashboard() throws Exception {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        agreement.findViewById(R.id.privacy_policy).performClick();
        assertEquals("http://studio.example/privacy-policy", next(agreement).getDataString());
        agreement.findViewById(R.id.terms_amp_conditions).performClick();
        assertEquals("http://studio.example/terms-and-conditions", next(agreement).getDataString());

        agreement.findViewById(R.id.done).performClick();
        assertEquals(DashBoardActivity.class.getName(), next(agreement).getComponent().getClassName());
        assertTrue(AppSharedPreferences.getBool(app, "isAgreement"));
        await(agreement::isFinishing);
        assertTrue(agreement.isFinishing());
    }
}
