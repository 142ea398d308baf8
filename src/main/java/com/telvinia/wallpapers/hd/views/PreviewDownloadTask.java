/*
 * Runnable that hands the stored preview activity to
 * StaticWallpaperPreviewActivity.notifyDownloadSuccess. The constructor takes only that activity
 * type, so the cast in run cannot fail.
 */
package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class PreviewDownloadTask
    implements Runnable {
    public final BaseActivity activity;
    @Override
    public final void run() {
              StaticWallpaperPreviewActivity.notifyDownloadSuccess(
                        (StaticWallpaperPreviewActivity) this.activity);
        }
    public PreviewDownloadTask(StaticWallpaperPreviewActivity activity) {
        
            this.activity = activity;
        
        }
}
