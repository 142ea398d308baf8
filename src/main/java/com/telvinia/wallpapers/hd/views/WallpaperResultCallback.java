package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Ref;

/**
 * Forwards a result, together with the stored title, listener and config, to whichever screen kind
 * selects.
 */
public final class WallpaperResultCallback
    implements OnInitializationCompleteListener {
    public final AdRequest listener;
    // Selects which activity receives the result.
    public final int kind;
    public final Ref.BooleanRef config;
    public final BaseActivity activity;
    public final String title;
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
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

    public WallpaperResultCallback(BaseActivity activity, String title, AdRequest listener, Ref.BooleanRef config, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
            this.title = title;
        
            this.listener = listener;
        
            this.config = config;
        
        }
}
