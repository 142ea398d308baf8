package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class LockScreenWallpaperTask
    implements Runnable {
    public final BaseActivity activity;
    // Selects which callback runs.
    public final int kind;
    @Override
    public final void run() {
            // 0 needs a StaticWallpaperCardActivity and any other value a
            // StaticWallpaperPreviewActivity. activity is not checked when constructed, so a wrong
            // pairing fails only inside run().
            switch (this.kind) {
                
                            case 0:

                                  SetWallpaperOnLockScreen.notifyWallpaperUpdated(
                                              (StaticWallpaperCardActivity) this.activity);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.notifyWallpaperUpdated(
                                            (StaticWallpaperPreviewActivity) this.activity);
                                return;

                                    }

        }

    public LockScreenWallpaperTask(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
