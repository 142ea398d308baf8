/*
 * Runnable that passes the stored card activity to
 * SetWallpaperOnHomeScreen.notifyWallpaperUpdated. The constructor accepts only a
 * StaticWallpaperCardActivity, so the cast in run always succeeds.
 */
package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class HomeScreenWallpaperTask
    implements Runnable {
    public final BaseActivity activity;
    @Override
    public final void run() {
              SetWallpaperOnHomeScreen.notifyWallpaperUpdated(
                        (StaticWallpaperCardActivity) this.activity);
        }
    public HomeScreenWallpaperTask(StaticWallpaperCardActivity activity) {
        
            this.activity = activity;
        
        }
}
