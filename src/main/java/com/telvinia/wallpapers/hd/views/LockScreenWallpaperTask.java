package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class LockScreenWallpaperTask
    implements Runnable {
    public final BaseActivity hash;
    // Selects which callback runs.
    public final int value;
    @Override
    public final void run() {
            int this_value = this.value;
        
            // 0 needs a StaticWallpaperCardActivity and any other value a
            // StaticWallpaperPreviewActivity. hash is not checked when constructed, so a wrong
            // pairing fails only inside run().
            switch(this_value) {
                
                            case 0:

                                  SetWallpaperOnLockScreen.applyWallpaperLambda(
                                              (StaticWallpaperCardActivity) this.hash);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.notifyWallpaperUpdated(
                                            (StaticWallpaperPreviewActivity) this.hash);
                                return;

                                    }

        }

    public LockScreenWallpaperTask(BaseActivity hash, int value) {
        
            this.value = value;
        
            this.hash = hash;
        
        }
}
