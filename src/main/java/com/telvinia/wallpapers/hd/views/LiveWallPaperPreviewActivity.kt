/*
 * Plays a wallpaper video passed in by the launching intent as a looping, aspect-fitted preview,
 * and sets it as the live wallpaper when the user taps apply. onCreate reads the path and premium
 * flag from the intent, then starts playback and wires the buttons. What happens on apply depends
 * on the subscription flag in shared preferences and on the premium flag. Subscribers apply at
 * once. Non-subscribers go through a rewarded ad for premium items and through an interstitial
 * screen for the rest. The successful paths end in moveToEngine, which hands the video to the
 * wallpaper service.
 */
package com.telvinia.wallpapers.hd.views

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.LanguageClickRouter
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.ads.InterstitialActivity
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.ActivityLiveWallpaperPreviewBinding
import com.telvinia.wallpapers.hd.engine.MovieLiveWallpaperService
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.setIndeterminateTintCompat
import com.telvinia.wallpapers.hd.utilite.showLongToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveWallPaperPreviewActivity :
    BaseActivity<ActivityLiveWallpaperPreviewBinding>(ActivityLiveWallpaperPreviewBinding::inflate) {
    /**
     * Video location from the "file_path" extra, used both for playback and for the wallpaper
     * service; a missing extra becomes the text "null" because the nullable string is converted
     * with toString.
     */
    private var path: String = ""
    /**
     * Value 1 marks a premium item, which non-subscribers must unlock with a rewarded ad; the
     * extra defaults to 0 when absent.
     */
    private var isPremium: Int = 0
    /**
     * Registered while the activity is being constructed, since AndroidX requires result launchers
     * to be registered before the activity is started; onApplyClicked launches it with the
     * interstitial screen.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), RewardedAdCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Shown while a rewarded ad loads and dismissed on load success or failure; it is built in
     * getIntentData, so it stays null until onCreate has run.
     */
    var loadingDialog: IndeterminateProgressDialog? = null
    override fun getViewBinding() = ActivityLiveWallpaperPreviewBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utility.sendEvent("LivePreview_Screen")

        getIntentData()

    }

    /**
     * Runs on every resume, so the banner is requested again each time the screen comes back;
     * subscribers get no banner, and any exception inside the IO coroutine is swallowed by
     * runCatching.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (!AppSharedPreferences.getBool(this@LiveWallPaperPreviewActivity, "isSubscription"))
                    Banner.show(
                        this@LiveWallPaperPreviewActivity,
                        binding.banner,
                        this@LiveWallPaperPreviewActivity
                    )
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getIntentData() {
        // Subscribers and non-subscribers get differently constructed dialogs; only the
        // rewarded-ad path shows it.
        loadingDialog = if (AppSharedPreferences.getBool(
                this@LiveWallPaperPreviewActivity,
                "isSubscription"
            )
        )
            IndeterminateProgressDialog(this)
        else IndeterminateProgressDialog(this, true)

        path = (intent.getStringExtra("file_path") as String?).toString()
        isPremium = intent.getIntExtra("is_premium", 0)
        // setUI plays path, so it must run after the extras are read.
        setUI()
    }

    private fun initVideoView() {

        // Any exception while starting playback ends the screen with a toast rather than leaving
        // an empty preview.
        val result = runCatching {

            with(binding.videoView) {
                playUrl(path)
            }

            with(binding.videoView.progressBar) {
                setIndeterminateTintCompat(ContextCompat.getColor(this@LiveWallPaperPreviewActivity,R.color.white))
            }

            binding.videoView.setMpPreparedListener {
                it.isLooping = true

                // Fit the video inside the view while keeping its aspect ratio.
                val widthRatio = binding.videoView.width / it.videoWidth.toFloat()
                val heightRatio = binding.videoView.height / it.videoHeight.toFloat()
                // The smaller ratio makes the whole frame fit. For example, a 1080x1920 view with
                // a 1920x1080 video gives widthRatio 0.5625 and heightRatio about 1.78, so scale
                // 0.5625 yields a 1080x607 layout.
                val scaleFactor = if (widthRatio > heightRatio) heightRatio else widthRatio

                val width = it.videoWidth * scaleFactor
                val height = scaleFactor * it.videoHeight
                val videoLayoutParams = binding.videoView.layoutParams
                videoLayoutParams.width = width.toInt()
                videoLayoutParams.height = height.toInt()
                binding.videoView.layoutParams = videoLayoutParams
            }
        }

        result.getOrElse {
            showLongToast("Something went wrong. Try again!")
            finish()
        }
    }


    /**
     * Re-enables the apply button that onApplyClicked disabled, then hands the video to the
     * wallpaper service on an IO coroutine; failures there are dropped by runCatching.
     */
    internal fun moveToEngine() {
        binding.applyWallpaper.isEnabled = true

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val liveWallService = MovieLiveWallpaperService()
                liveWallService.setToWallPaper(
                    this@LiveWallPaperPreviewActivity,
                    Uri.parse(path).toString()
                )
            }
        }

    }

    /**
     * Clears the current system wallpaper on an IO coroutine, swallowing errors; the subscriber,
     * interstitial and completed-reward paths call it before applying.
     */
    internal fun resetWallpaper() {

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val wallpaperManager: WallpaperManager =
                    WallpaperManager.getInstance(this@LiveWallPaperPreviewActivity)
                wallpaperManager.clear()
            }
        }

    }

    /**
     * Offers a non-subscriber the choice of watching a rewarded ad or going premium; apply is
     * re-enabled first, so dismissing the sheet leaves the button usable.
     */
    private fun rewardedDialog() {
        binding.applyWallpaper.isEnabled = true
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.rewared_bottom_sheet_dialog, null)
        dialog.setContentView(view)

        val watchAdBtn = view.findViewById<AppCompatButton>(R.id.watchAd)
        val premiumBtn = view.findViewById<AppCompatButton>(R.id.premium)

        dialog.show()

        watchAdBtn.setOnClickListener {
            dialog.dismiss()
            loadingDialog?.show()
            showRewardedAd()
        }

        premiumBtn.setOnClickListener(LanguageClickRouter(1, dialog, this))
    }


    private fun setUI() {
        initVideoView()

        binding.applyWallpaper.setOnClickListener(PreviewClickListener(this, 0))

        binding.backBtn.setOnClickListener(ApplyClickListener(this, 0))

    }

    private fun showRewardedAd() {
        // Captured by both ad callbacks: the reward listener sets it, and the dismissal callback
        // reads it to decide whether to apply.
        var adRewardCompleted = false
        loadingDialog?.show()

        val adRequest = AdRequest.Builder().build()
        val adUnitId = getString(R.string.Rewarded)

        // The ads SDK is initialized on each call, and the ad load starts only from its completion
        // callback.
        MobileAds.initialize(this@LiveWallPaperPreviewActivity) {

            RewardedAd.load(this, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG12", adError.message)

                    runCatching { loadingDialog?.dismiss() }
                    // With no ad available, the premium video is applied anyway, and
                    // resetWallpaper is not called first in this branch.
                    moveToEngine()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("TAG12", "Ad was loaded.")

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Closing the ad before the reward is earned only shows a toast, so
                            // the user has to tap apply again to retry.
                            if (adRewardCompleted) {
                                resetWallpaper()
                                moveToEngine()
                            } else {
                                showLongToast(
                                    "Watch Complete Ad!"
                                )
                            }
                        }
                    }

                    ad.show(this@LiveWallPaperPreviewActivity) {
                        adRewardCompleted = true
                    }

                    // The loading dialog is dismissed right after show is called, and runCatching
                    // keeps an exception from dismissal from escaping the callback.
                    runCatching { loadingDialog?.dismiss() }
                }
            })
        }
    }

    /**
     * Each handler takes the activity as a parameter and runs with it as receiver, which gives it
     * access to private members such as isPremium and rewardedDialog.
     */
    companion object {
        @JvmStatic
        fun onLauncherResult(activity: LiveWallPaperPreviewActivity, result: ActivityResult): Unit = with(activity) {
        // Any result other than RESULT_OK leaves the wallpaper as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            moveToEngine()
        }
        }

        @JvmStatic
        fun onPremiumClicked(dialog: BottomSheetDialog, activity: LiveWallPaperPreviewActivity, v: View?): Unit = with(activity) {
            dialog.dismiss()
            openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun onApplyClicked(activity: LiveWallPaperPreviewActivity, v: View?): Unit = with(activity) {
            // Disabled to block repeat taps; rewardedDialog and moveToEngine turn it back on.
            binding.applyWallpaper.isEnabled = false
            runCatching {
                if (!AppSharedPreferences.getBool(
                        this,
                        "isSubscription"
                    )
                ) {
                    if (isPremium == 1) {
                        rewardedDialog()
                        binding.applyWallpaper.isEnabled = true
                    } else {
                        // For non-premium items, a non-subscriber sees an interstitial screen
                        // first, and the current wallpaper is cleared before that screen opens.
                        resetWallpaper()
                        resultLauncher.launch(
                            Intent(
                                this,
                                InterstitialActivity::class.java
                            )
                        )
                    }
                } else {
                    // Subscribers skip ads and apply directly.
                    resetWallpaper()
                    moveToEngine()
                }
            }

        }

        @JvmStatic
        fun onBackClicked(activity: LiveWallPaperPreviewActivity, v: View?): Unit = with(activity) {
            finish()
        }
    }
}
