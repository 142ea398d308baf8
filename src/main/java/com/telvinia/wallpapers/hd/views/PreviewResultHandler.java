/*
 * Adapts one activity to two callbacks: an activity result goes to the preview screen's
 * result-launcher handler, and a task success value goes to the main screen's subscription-state
 * saver.
 */
package com.telvinia.wallpapers.hd.views;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class PreviewResultHandler
    implements OnSuccessListener, ActivityResultCallback {
    public final BaseActivity activity;

    public PreviewResultHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        StaticWallpaperPreviewActivity.onResultLauncherResult((StaticWallpaperPreviewActivity) this.activity, (ActivityResult) result);
    }

    @Override
    public final void onSuccess(Object obj) {
        // These casts hold only when the success value is a Boolean and activity is a
        // MainActivity.
        MainActivity.saveSubscriptionState((MainActivity) this.activity, (Boolean) obj);
    }
}
