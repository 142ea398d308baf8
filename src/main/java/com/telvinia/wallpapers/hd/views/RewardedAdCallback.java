package com.telvinia.wallpapers.hd.views;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import j4.y6_2;

import z2.o;

/**
 * root is the live preview activity for activity results and an ma.n_2 for reward callbacks, so
 * each instance suits only one of these uses.
 */
public final class RewardedAdCallback
    implements o, ActivityResultCallback {
    // Selects which reward handler runs.
    public final int kind;
    public final Object root;
    @Override
    public final void onActivityResult(Object result) {
              LiveWallPaperPreviewActivity.onLauncherResult(
                        (LiveWallPaperPreviewActivity) this.root, (ActivityResult) result);
        }
    public RewardedAdCallback(Object root, int kind) {
        
            this.kind = kind;
        
            this.root = root;
        
        }
    @Override
    public final void e(y6_2 reward) {
            int this_kind = this.kind;
        // Both branches cast root to ma.n_2; kind only picks which screen's reward handler runs.
        switch(this_kind) {
                
            
                case 0:
                    ChangingAnimationPreviewActivity$showRewardedAd$1$1.onRewardEarned(
                                ((ma.n_2) this.root), reward);
                    return;
                default:
                    StaticWallpaperCardActivity$showRewardedAd$1$1.markFlagOnAdLoaded((ma.n_2) this.root, reward);
                    return;
            }
        }
}
