/*
 * Runs one of three static activity callbacks as a Runnable, choosing by kind and casting the
 * stored activity to the screen that callback needs.
 */
package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class DeferredActivityTask
    implements Runnable {
    public final BaseActivity activity;
    // Selects which deferred callback runs.
    public final int kind;
    @Override
    public final void run() {
            // 0 needs a MainActivity, 1 a StaticWallpaperCardActivity and any other value a
            // StaticWallpaperPreviewActivity; the constructor checks none of this.
            switch (this.kind) {
                
                            case 0:

                                  MainActivity.noOp((MainActivity) this.activity);
                                  return;

                            case 1:

                                                                DownloadWallpaperTask.notifyDownloadDone((StaticWallpaperCardActivity) this.activity);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.showLoadFailure((StaticWallpaperPreviewActivity) this.activity);
                                return;

                                    }

        }

    /**
     * kind is taken as given, so callers must pair it with the right activity.
     */
    public DeferredActivityTask(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
