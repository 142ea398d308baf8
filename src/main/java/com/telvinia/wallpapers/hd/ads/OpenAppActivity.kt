/*
 * Loads the app-open ad as soon as this screen is created and shows it the moment it loads. Every
 * outcome, whether dismissed, failed to show or failed to load, ends in openDashboard, which
 * leaves this screen for the dashboard.
 */
package com.telvinia.wallpapers.hd.ads

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.databinding.ActivityAdBinding
import com.telvinia.wallpapers.hd.utilite.openActivityFinish
import com.telvinia.wallpapers.hd.views.DashBoardActivity

/**
 * Shows the app-open ad on the way from the start screen to the dashboard. Once the ad is done,
 * cannot be shown or fails to load, the dashboard opens and this screen finishes.
 */
class OpenAppActivity : BaseActivity<ActivityAdBinding>(ActivityAdBinding::inflate) {

    override fun getViewBinding(): ActivityAdBinding = ActivityAdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad unit id comes from the OpenApp string resource.
        AppOpenAd.load(this, getString(R.string.OpenApp), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = openDashboard()

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) = openDashboard()
                    })
                    // The content callback is attached before show, so a dismissal or a show
                    // failure always reaches openDashboard.
                    ad.show(this@OpenAppActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) = openDashboard()
            })
    }

    private fun openDashboard() {
        // openActivityFinish calls finish, so isFinishing turns true after the first call; a later
        // callback then starts no second dashboard, and one that arrives after the user has left
        // is ignored as well.
        if (!isFinishing) openActivityFinish(DashBoardActivity::class.java)
    }
}
