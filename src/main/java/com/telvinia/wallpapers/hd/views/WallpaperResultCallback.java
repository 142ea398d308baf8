package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

import e3.a_2;
import e3.b_2;

/**
 * Forwards a result, together with the stored title, listener and config, to whichever screen kind
 * selects.
 */
public final class WallpaperResultCallback
    implements b_2 {
    public final z2.f_2 listener;
    // Selects which activity receives the result.
    public final int kind;
    public final ma.n_2 config;
    public final BaseActivity activity;
    public final String title;
    @Override
    public final void a(a_2 result) {
            int this_kind = this.kind;
        
            // 0 needs a StaticWallpaperCardActivity and any other value a
            // StaticWallpaperPreviewActivity. The constructor does not check this, so a mismatch
            // throws ClassCastException on the first result.
            switch(this_kind) {
                
                            case 0:

                                  StaticWallpaperCardActivity.loadRewardedAd(
                                              (StaticWallpaperCardActivity) this.activity, this.title, this.listener, this.config, result);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.loadRewardedAd(
                                            (StaticWallpaperPreviewActivity) this.activity, this.title, this.listener, this.config, result);
                                return;

                                    }

        }

    public WallpaperResultCallback(BaseActivity activity, String title, z2.f_2 listener, ma.n_2 config, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
            this.title = title;
        
            this.listener = listener;
        
            this.config = config;
        
        }
}
