package com.telvinia.wallpapers.hd.views;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Ref;

/**
 * target is the live preview activity for activity results and a Ref.BooleanRef for reward
 * callbacks, so each instance suits only one of these uses.
 */
public final class RewardedAdCallback
    implements OnUserEarnedRewardListener, ActivityResultCallback {
    // Selects which reward handler runs.
    public final int kind;
    public final Object target;
    @Override
    public final void onActivityResult(Object result) {
              LiveWallPaperPreviewActivity.onLauncherResult(
                        (LiveWallPaperPreviewActivity) this.target, (ActivityResult) result);
        }
    public RewardedAdCallback(Object target, int kind) {
        
            this.kind = kind;
        
            this.target = target;
        
        }
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // Both branches cast target to Ref.BooleanRef; kind only picks which screen's reward
        // handler runs.
        switch (this.kind) {
                
            
                case 0:
                    ChangingAnimationPreviewActivity.onRewardEarned(
                                ((Ref.BooleanRef) this.target), reward);
                    return;
                default:
                    ShowRewardedAdLoadCallback.markRewardEarned((Ref.BooleanRef) this.target, reward);
                    return;
            }
        }
}
