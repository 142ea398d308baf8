/*
 * Runnable that delivers a callback chosen by kind: 0 notifies the card screen through
 * BothScreenWallpaperTask, and any other value reports a download failure to the preview screen.
 */
package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class WallpaperApplyTask
    implements Runnable {
    /**
     * Typed as the shared base so one class serves both screens; run casts it to the subclass that
     * kind requires.
     */
    public final BaseActivity activity;
    // Selects which callback runs.
    public final int kind;
    @Override
    public final void run() {
            // 0 needs a StaticWallpaperCardActivity and applies to both screens. Any other value
            // needs a StaticWallpaperPreviewActivity. activity is not checked at construction.
            switch (this.kind) {
                
                            case 0:

                                  BothScreenWallpaperTask.notifyWallpaperUpdated(
                                              (StaticWallpaperCardActivity) this.activity);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.notifyDownloadFailure(
                                            (StaticWallpaperPreviewActivity) this.activity);
                                return;

                                    }

        }

    /**
     * Callers pass kind directly, since no overload fixes it to the activity type.
     */
    public WallpaperApplyTask(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
