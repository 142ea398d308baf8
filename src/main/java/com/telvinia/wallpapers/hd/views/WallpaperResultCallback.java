/*
 * Waits for mobile ads initialization, then passes the stored ad unit id, AdRequest and reward
 * flag, plus the InitializationStatus, to the loadRewardedAd method of the screen that kind
 * selects. All state is captured at construction, so the listener carries everything the load
 * needs when initialization completes.
 */
package com.telvinia.wallpapers.hd.views;

import com.telvinia.wallpapers.hd.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Ref;

/**
 * Forwards a result, together with the stored ad unit id, request and reward flag, to whichever
 * screen kind selects.
 */
public final class WallpaperResultCallback
    implements OnInitializationCompleteListener {
    public final AdRequest adRequest;
    // Selects which activity receives the result.
    public final int kind;
    /**
     * Stored by reference, so any change the receiving loader makes through this BooleanRef is
     * seen by every holder of the same object.
     */
    public final Ref.BooleanRef isRewarded;
    public final BaseActivity activity;
    public final String unitId;
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
            // 0 needs a StaticWallpaperCardActivity and any other value a
            // StaticWallpaperPreviewActivity; both loaders take the same argument order.
            switch (this.kind) {
                
                            case 0:

                                  StaticWallpaperCardActivity.loadRewardedAd(
                                              (StaticWallpaperCardActivity) this.activity, this.unitId, this.adRequest, this.isRewarded, result);

                                                                return;

                                                    default:

                                StaticWallpaperPreviewActivity.loadRewardedAd(
                                            (StaticWallpaperPreviewActivity) this.activity, this.unitId, this.adRequest, this.isRewarded, result);
                                return;

                                    }

        }

    /**
     * kind is not checked against the activity's type here.
     */
    public WallpaperResultCallback(BaseActivity activity, String unitId, AdRequest adRequest, Ref.BooleanRef isRewarded, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
            this.unitId = unitId;
        
            this.adRequest = adRequest;
        
            this.isRewarded = isRewarded;
        
        }
}
