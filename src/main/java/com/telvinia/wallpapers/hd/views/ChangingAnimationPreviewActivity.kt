/*
 * Plays a looping preview of a video whose path arrives in the intent. Tapping apply first
 * requires overlay permission and then exemption from battery optimization. After that,
 * non-subscribers pass a gate: premium items offer a rewarded ad or a subscription, and other
 * items go through InterstitialActivity. Subscribers apply directly. Applying saves the path under
 * "ANIMATION_URL", starts Services if it is not running, and closes the screen. The permission
 * result launchers feed back into this same flow, so granting one step moves the user on to the
 * next.
 */
package com.telvinia.wallpapers.hd.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.ads.InterstitialActivity
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.ActivityChangingAnimationPreviewBinding
import com.telvinia.wallpapers.hd.service.Services
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.isMyServiceRunning
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.setIndeterminateTintCompat
import com.telvinia.wallpapers.hd.utilite.showLongToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class ChangingAnimationPreviewActivity : BaseActivity<ActivityChangingAnimationPreviewBinding>(ActivityChangingAnimationPreviewBinding::inflate) {

    /**
     * Stays empty until getIntentData runs in onCreate. The video view and applyAnimation both
     * read it afterwards.
     */
    private var path = ""
    /**
     * Only the value 1 sends non-subscribers to the rewarded-ad sheet. Any other value, including
     * the default 0 for a missing extra, routes them through the interstitial.
     */
    private var isPremium = 0
    /**
     * Created in setUI and shown while a rewarded ad loads. It is dismissed in both load
     * callbacks, inside runCatching so a failed dismiss does not break the flow.
     */
    private var loadingDialog: IndeterminateProgressDialog?=null

    override fun getViewBinding(): ActivityChangingAnimationPreviewBinding {
        return ActivityChangingAnimationPreviewBinding.inflate(layoutInflater)
    }

    /**
     * setUI is reached through getIntentData, so path is set before the video view starts playing
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.sendEvent("ChangingPreview_Screen")
        getIntentData()
    }

    private fun setUI() {
        // The subscription flag picks between the one-argument and two-argument constructors. The
        // flag is read once here, but the apply click reads it again on every tap.
        loadingDialog = if (AppSharedPreferences.getBool(this, "isSubscription"))
            IndeterminateProgressDialog(this) else IndeterminateProgressDialog(this, true)
        initVideoView()
        // Fetched once and queried on each tap, so an exemption granted later is still seen.
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        // The checks run in order: overlay permission, then battery exemption, then the
        // subscription gate. A failed check only opens its dialog, and the tap does nothing more.
        // runCatching silently drops any exception thrown from the gate.
        binding.applyWallpaper.setOnClickListener {
            if (!Settings.canDrawOverlays(this@ChangingAnimationPreviewActivity))
                overlayPermissionPopup()
            else if (!powerManager.isIgnoringBatteryOptimizations(packageName))
                batteryOptimizationDialog()
            else {
                runCatching {
                    if (!AppSharedPreferences.getBool(this, "isSubscription")){
                        if (isPremium == 1){
                            rewardedDialog()
                        }else{
                            resultLauncher.launch(Intent(this, InterstitialActivity::class.java))
                        }
                    }
                    else
                        applyAnimation()
                }
            }
        }
        binding.backBtn.setOnClickListener(ToolbarClickListener(this, 0))
    }

    /**
     * Registered at construction, before the activity starts, as the result API requires. The
     * animation is applied only on RESULT_OK, so any other result leaves the preview open.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                applyAnimation()
            }

        }

    /**
     * A granted overlay permission chains straight into the battery dialog, so the user passes
     * both steps in one flow. The settings screen sets no result, so the grant itself is checked.
     */
    private val launchForOverLayPermission: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (Settings.canDrawOverlays(this)) {
                this@ChangingAnimationPreviewActivity.showLongToast("Permission granted")
                batteryOptimizationDialog()
            }
        }

    /**
     * A granted exemption goes on through the apply button's checks and gate. The system screen
     * sets no result, so the exemption itself is checked.
     */
    private val launchForBatteryOptimization: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if ((getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)) {
                this@ChangingAnimationPreviewActivity.showLongToast("Permission granted")
                binding.applyWallpaper.performClick()
            }
        }

    /**
     * Any exception while setting up playback shows a toast and finishes the activity rather than
     * leaving a broken preview.
     */
    private fun initVideoView() {
        runCatching {
            binding.videoView.playUrl(path)

            binding.videoView.progressBar.setIndeterminateTintCompat(ContextCompat.getColor(this, R.color.white))

            binding.videoView.setMpPreparedListener{ mp ->
                mp.isLooping = true
                val videoWidth = mp.videoWidth.toFloat()
                val videoHeight = mp.videoHeight.toFloat()
                // Fit the video inside the view while keeping its aspect ratio
                var scale = binding.videoView.width / videoWidth
                val heightScale = binding.videoView.height / videoHeight
                if (scale > heightScale) {
                    scale = heightScale
                }

                // The view's layout params are resized to the scaled video size, which shrinks the
                // view itself to match the video.
                val vp = binding.videoView.layoutParams

                vp.width = (videoWidth * scale).toInt()
                vp.height = (scale * videoHeight).toInt()
                binding.videoView.layoutParams = vp
            }
        }.onFailure {
            showLongToast("Something went wrong. Try again!")
            finish()
        }
    }

    private fun getIntentData() {
        // A missing extra gives a null, and calling toString on it stores the literal text "null"
        // rather than an empty path.
        path = (intent.getStringExtra("file_path") as String?).toString()
        isPremium = intent.getIntExtra("is_premium",0)
        setUI()
    }

    /**
     * Runs again on every resume, so the banner request repeats. It is shown only to
     * non-subscribers, and any failure inside the coroutine is swallowed by runCatching.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (!AppSharedPreferences.getBool(
                        this@ChangingAnimationPreviewActivity,
                        "isSubscription"
                    )
                )
                    Banner.show(this@ChangingAnimationPreviewActivity, binding.banner,this@ChangingAnimationPreviewActivity)
            }
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. Only OK moves on, opening the system
     * overlay settings through launchForOverLayPermission.
     */
    fun overlayPermissionPopup() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.permission_required))
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.overlay))
        builder.setPositiveButton(
            getString(R.string.okay)
        ) { _, _ ->
            overLayPermissionOk()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog?.dismiss()
        }
        builder.show()
    }

    /**
     * Also not cancellable. OK leads to the system exemption request, whose outcome is handled in
     * launchForBatteryOptimization.
     */
    private fun batteryOptimizationDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setTitle(getString(R.string.battery_optimization))
        alertDialogBuilder.setMessage(getText(R.string.battery_optimization_del))
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(getString(R.string.okay)) { dialog, _ ->
            if (dialog != null) batteryOptimizationOk()
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog?.dismiss()
        }
        alertDialogBuilder.show()
    }

    private fun batteryOptimizationOk() {
        // The package URI targets the request at this app, so the system asks about it directly
        // instead of listing every app.
        val intent = Intent().apply {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            data = Uri.parse("package:${packageName}")
        }
        launchForBatteryOptimization.launch(intent)
    }

    private fun overLayPermissionOk() {
        val intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${packageName}"),
            )
        launchForOverLayPermission.launch(intent)
    }

    /**
     * The path is saved before the service starts, then a toast and an analytics event fire.
     * finish closes the preview, which also ends any further callbacks from this screen.
     */
    fun applyAnimation() {
        AppSharedPreferences.saveString(this, "ANIMATION_URL", path)
        startAnimationService()
        showLongToast("Animation Applied Successfully!")
        Utility.sendEvent("CAnimationApplied")
        finish()
    }

    @SuppressLint("InflateParams")
    private fun rewardedDialog() {
        // Re-enables the apply button before opening the sheet that offers a rewarded ad or a
        // subscription.
        binding.applyWallpaper.isEnabled = true
        val dialog = BottomSheetDialog(this)

        val popupView = layoutInflater.inflate(R.layout.rewared_bottom_sheet_dialog, null)
        dialog.setContentView(popupView)

        val watchAd = popupView.findViewById<View>(R.id.watchAd) as AppCompatButton
        val premium = popupView.findViewById<View>(R.id.premium) as AppCompatButton
        dialog.show()

        // The watch-ad and premium buttons each get their listener with the sheet, so the
        // companion handlers can dismiss it.
        watchAd.setOnClickListener(ActivityClickListener(dialog, this, 0))

        premium.setOnClickListener(CardClickListener(dialog, this))
    }

    /**
     * The rewarded flag is shared between the reward callback and the dismissal callback.
     * onRewardEarned sets it, and it is read only when the ad closes. The SDK is initialized
     * before every load.
     */
    private fun showRewardedAd() {
        val rewarded = Ref.BooleanRef()
        loadingDialog?.show()
        val adRequest = AdRequest.Builder().build()
        val unitId = getString(R.string.Rewarded)

        @SuppressLint("CheckResult")
        MobileAds.initialize(this) {
            RewardedAd.load(this,
                unitId,
                adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG12", adError.message)
                        runCatching {
                            loadingDialog?.dismiss()
                        }
                        // If the ad cannot load, the animation is still applied, so the user is
                        // not blocked.
                        applyAnimation()
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.d("TAG12", "Ad was loaded.")
                        rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // Closing the ad without earning the reward only shows a toast and
                                // leaves the preview open, letting the user try again.
                                if (rewarded.element) applyAnimation()
                                else showLongToast( "Watch Complete Ad!")
                            }
                        })
                        rewardedAd.show(this@ChangingAnimationPreviewActivity, RewardedAdCallback(rewarded, 0))
                        runCatching {
                            loadingDialog?.dismiss()
                        }
                    }
                })
        }
        }

    /**
     * Skips the start when Services is already running. On API 26 and above it is started as a
     * foreground service. runCatching suppresses failures, yet applyAnimation still reports
     * success.
     */
    private fun startAnimationService() {
        runCatching {
            if (!this.isMyServiceRunning(Services::class.java)) {
                val intent = Intent(this, Services::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, intent)
                } else startService(intent)
            }
        }
    }

    /**
     * Each handler takes the activity explicitly. The with(activity) call lets the bodies reach
     * its private members, such as loadingDialog and showRewardedAd.
     */
    companion object {
        @JvmStatic
        fun handleBackClick(activity: ChangingAnimationPreviewActivity, v: View?): Unit = with(activity) {
            finish()
        }

        @JvmStatic
        fun handleWatchAdClick(dialog: BottomSheetDialog, activity: ChangingAnimationPreviewActivity, v: View?): Unit = with(activity) {
            dialog.dismiss()
            // The loading dialog is shown here and then again inside showRewardedAd.
            loadingDialog?.show()
            showRewardedAd()
        }

        @JvmStatic
        fun handlePremiumClick(dialog: BottomSheetDialog, activity: ChangingAnimationPreviewActivity, v: View?): Unit = with(activity) {
            dialog.dismiss()
            openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun onRewardEarned(rewarded: Ref.BooleanRef, reward: RewardItem) {
                            rewarded.element = true
        }
    }
}
