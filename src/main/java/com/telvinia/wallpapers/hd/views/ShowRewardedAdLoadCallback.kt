package com.telvinia.wallpapers.hd.views

import com.telvinia.wallpapers.hd.utilite.showLongToast
import kotlin.jvm.internal.Ref
import q3.b_2
import q3.c_2
import z2.k_2
import z2.l_2

/**
 * flag is set by the reward callback and read when the ad closes.
 */
class ShowRewardedAdLoadCallback(private val activity: StaticWallpaperCardActivity,
                                 private val flag: Ref.BooleanRef) : c_2() {
    override fun onAdFailedToLoad(adError: l_2) {
        // Load failure still performs the wallpaper action, without an ad.
        activity.actionOnWallpaper()
        activity.binding.download.isEnabled = true
    }
    override fun onAdLoaded(rewardedAd: b_2) {
        rewardedAd.c(object : k_2() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                activity.binding.download.isEnabled = true
                // Closed before earning the reward: nothing is applied and the dialog closes if
                // the activity is still alive.
                if (!flag.element) {
                    showLongToast(activity, "Watch Complete Ad!")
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
        rewardedAd.d(
            activity
        ) { flag.element = true }
    }
}
