package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class WallpaperApplyTask
    implements Runnable {
    public final BaseActivity photoView;
    // Selects which callback runs.
    public final int root;
    @Override
    public final void run() {
            int this_root = this.root;
        
            // 0 needs a StaticWallpaperCardActivity and applies to both screens. Any other value
            // needs a StaticWallpaperPreviewActivity. photoView is not checked at construction.
            switch(this_root) {
                
                            case 0:

                                  BothScreenWallpaperTask.applyWallpaperLambda(
                                              (StaticWallpaperCardActivity) this.photoView);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.notifyDownloadFailure(
                                            (StaticWallpaperPreviewActivity) this.photoView);
                                return;

                                    }

        }

    public WallpaperApplyTask(BaseActivity photoView, int root) {
        
            this.root = root;
        
            this.photoView = photoView;
        
        }
}
