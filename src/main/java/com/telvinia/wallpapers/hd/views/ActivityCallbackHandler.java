/*
 * Adapts one activity to two callbacks: an activity result goes to the preview screen's
 * rewarded-launcher handler, and a task failure goes to the main screen's subscription-check
 * handler.
 */
package com.telvinia.wallpapers.hd.views;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class ActivityCallbackHandler
    implements OnFailureListener, ActivityResultCallback {
    public final BaseActivity activity;

    public ActivityCallbackHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Each cast fails unless activity matches the callback in use, so each instance suits one
        // role.
        StaticWallpaperPreviewActivity.onRewardedLauncherResult((StaticWallpaperPreviewActivity) this.activity, (ActivityResult) result);
    }

    @Override
    public final void onFailure(Exception exc) {
        MainActivity.onSubscriptionCheckFailed((MainActivity) this.activity, exc);
    }
}
