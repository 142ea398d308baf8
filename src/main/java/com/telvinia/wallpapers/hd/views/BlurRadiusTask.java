/*
 * Wraps the card screen's smoothScrollToStart call in a Runnable, always passing the fixed value
 * 50.0f with the stored activity.
 */
package com.telvinia.wallpapers.hd.views;

public final class BlurRadiusTask
    implements Runnable {
    public final StaticWallpaperCardActivity activity;
    @Override
    public final void run() {
              StaticWallpaperCardActivity.smoothScrollToStart(this.activity, 50.0f);
        }
    public BlurRadiusTask(StaticWallpaperCardActivity activity) {
        
            this.activity = activity;
        
        }
}
