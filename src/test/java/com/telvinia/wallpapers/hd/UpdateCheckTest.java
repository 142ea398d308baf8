/*
 * Checks that a failed Play update lookup does not stop a screen built on BaseActivity. The test
 * first makes the same getAppUpdateInfo call itself and waits for it, to confirm that this
 * environment fails with ERROR_PLAY_STORE_NOT_FOUND. It then pauses and resumes ReportActivity so
 * that its own lookup runs, idles a second, and expects the activity to be resumed and not
 * finishing.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.telvinia.wallpapers.hd.views.ReportActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** BaseActivity.onResume asks the real Play Core library; no store answers here. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void updateCheckWithoutStoreLeavesTheScreenRunning() throws Exception {
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class).setup();
        // The same lookup onResume makes: no store answers here.
        Task<AppUpdateInfo> lookup = AppUpdateManagerFactory.create(controller.get()).getAppUpdateInfo();
        // Bounded to 100 rounds; each round advances the main looper's clock 50 ms and sleeps 50
        // ms of real time, since the task may complete on either.
        for (int i = 0; i < 100 && !lookup.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(lookup.getException() instanceof InstallException);
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) lookup.getException()).getErrorCode());
        // Triggers onResume again now that the failure of the lookup is known, so the screen must
        // handle that failure.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(controller.get().isFinishing());
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
    }
}
