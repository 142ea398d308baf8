package com.telvinia.wallpapers.hd.views;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Ref;

/**
 * root is the live preview activity for activity results and a Ref.BooleanRef for reward
 * callbacks, so each instance suits only one of these uses.
 */
public final class RewardedAdCallback
    implements OnUserEarnedRewardListener, ActivityResultCallback {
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
    public final void onUserEarnedReward(RewardItem reward) {
            int this_kind = this.kind;
        // Both branches cast root to Ref.BooleanRef; kind only picks which screen's reward handler
        // runs.
        switch(this_kind) {
                
            
                case 0:
                    ChangingAnimationPreviewActivity.onRewardEarned(
                                ((Ref.BooleanRef) this.root), reward);
                    return;
                default:
                    ShowRewardedAdLoadCallback.markFlagOnAdLoaded((Ref.BooleanRef) this.root, reward);
                    return;
            }
        }
}
