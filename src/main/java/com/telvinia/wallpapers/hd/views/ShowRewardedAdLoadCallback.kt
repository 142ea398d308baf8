/*
 * Shows a rewarded ad before a wallpaper action. If the ad fails to load, the action runs at once.
 * If it loads, it is shown, and when it is dismissed the action runs only if the shared isRewarded
 * flag was set. The download button is re-enabled on both paths.
 */
package com.telvinia.wallpapers.hd.views

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telvinia.wallpapers.hd.utilite.showLongToast
import kotlin.jvm.internal.Ref

/**
 * isRewarded is set by the reward callback and read when the ad closes.
 */
class ShowRewardedAdLoadCallback(private val activity: StaticWallpaperCardActivity,
                                 private val isRewarded: Ref.BooleanRef) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // A load failure does not block the user, so the wallpaper action goes ahead without an
        // ad.
        activity.actionOnWallpaper()
        activity.binding.download.isEnabled = true
    }
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // The callback is attached before show so that the dismissal of this showing is observed.
        rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                activity.binding.download.isEnabled = true
                if (!isRewarded.element) {
                    activity.showLongToast("Watch Complete Ad!")
                    // The dialog is dismissed only while the activity is not finishing.
                    if (!activity.isFinishing
                    ) {
                        activity.dialog?.dismiss()
                    }
                } else {
                    activity.actionOnWallpaper()
                }
            }
        })
        // The reward is granted only once the user has earned it
        rewardedAd.show(
            activity, RewardedAdCallback(isRewarded, 1)
        )
    }

    companion object {
        @JvmStatic
        fun markRewardEarned(isRewarded: Ref.BooleanRef, reward: RewardItem) {
            // The flag is a Ref, so the dismissal callback reads the same value that is written
            // here.
            isRewarded.element = true
        }
    }
}
