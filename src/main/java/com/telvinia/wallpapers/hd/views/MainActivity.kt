/*
 * Runs the splash screen, whose startup waits on a Play in-app update check. onCreate hides the
 * status bar on API 30 and above, loads the icon from assets and requests update info. If the
 * available build is fewer than three version codes ahead, or the request fails, initSDK runs;
 * otherwise the user is sent to the Play Store and this activity finishes. initSDK works on an IO
 * coroutine: it calls the ApiCalls loaders, configures and fetches Firebase Remote Config, and
 * then moveToNext fades the icon in on the UI thread. When the two-second fade ends, the next
 * screen is picked from stored preferences and connectivity, and it replaces this activity.
 */
package com.telvinia.wallpapers.hd.views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.BuildConfig
import com.telvinia.wallpapers.hd.ads.OpenAppActivity
import com.telvinia.wallpapers.hd.customclasses.ApiCalls
import com.telvinia.wallpapers.hd.databinding.ActivityMainBinding
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.isOnline
import com.telvinia.wallpapers.hd.utilite.openActivityFinish
import com.telvinia.wallpapers.hd.utilite.showLongToast
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.sendEvent("Splash_Screen")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        }
        Glide.with(this).load(Uri.parse("file:///android_asset/app_icon.webp")).into(binding.icon)
        AppUpdateManagerFactory.create(this).let { appUpdateManager ->
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                onUpdateInfo(this, info)
            }
                .addOnFailureListener { e ->
                    onUpdateInfoFailed(this, e)
                }

        }
    }


    override fun getViewBinding(): ActivityMainBinding {
            return ActivityMainBinding.inflate(layoutInflater)
        }

    private fun initSDK() {
        CoroutineScope(Dispatchers.IO).launch {
            ApiCalls.callDiscoverListApi()
            ApiCalls.callChargingAnimation()
            FirebaseRemoteConfig.getInstance().let {
                val configSettings = remoteConfigSettings {
                    // Remote Config will not fetch from the server more often than once every 3
                    // seconds.
                    minimumFetchIntervalInSeconds = 3
                }
                it.setConfigSettingsAsync(configSettings)
            }
            // The let block runs as soon as the listeners are attached, so moveToNext does not
            // wait for the fetch to complete.
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnSuccessListener(PreviewResultHandler(this@MainActivity))
                .addOnFailureListener(ActivityCallbackHandler(this@MainActivity)).let {
                    runOnUiThread(DeferredActivityTask(this@MainActivity, 0))
                    moveToNext()
                }
        }

    }


    companion object {
    @JvmStatic
    fun onSubscriptionCheckFailed(activity: MainActivity, e: Exception) {
        // Stores false under "DisableAds". The exception itself is not used.
        AppSharedPreferences.setBool(activity, "DisableAds", false)
    }

    @JvmStatic
    fun saveSubscriptionState(activity: MainActivity, task: Boolean?) {
        AppSharedPreferences.setBool(
            activity,
            "isSubscription",
            FirebaseRemoteConfig.getInstance().getBoolean("isSubscription")
        )
        AppSharedPreferences.setBool(
            activity,
            "DisableAds",
            FirebaseRemoteConfig.getInstance().getBoolean("DisableAds")
        )
    }

    @JvmStatic
    fun noOp(activity: MainActivity) {
        // No operation
    }
    }


    internal fun moveToNext() {
        // moveToNext is called from an IO coroutine, so it posts to the UI thread, because view
        // animations must start on the main thread.
        runOnUiThread { startIconAnimation() }
    }

    private fun startIconAnimation() {
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 2000
        }
        // Set up the animation for the ImageView
        AnimationSet(false).apply {
            addAnimation(fadeInAnimation)
            binding.icon.startAnimation(this)
            binding.icon.visibleOrGone(true)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The order of these branches matters. Without the "isAgreement" flag the
                        // user goes to AgreementActivity. Subscribers go straight to the
                        // dashboard. Other users go to OpenAppActivity when online and to the
                        // dashboard when offline. For example, agreement accepted, not subscribed
                        // and online leads to OpenAppActivity.
                        val nextActivity = when {
                            !AppSharedPreferences.getBool(this@MainActivity, "isAgreement") -> AgreementActivity::class.java
                            AppSharedPreferences.getBool(
                                this@MainActivity,
                                "isSubscription"
                            ) -> DashBoardActivity::class.java

                            this@MainActivity.isOnline() -> OpenAppActivity::class.java

                            else -> DashBoardActivity::class.java
                        }

                        this@MainActivity.openActivityFinish(nextActivity)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

    }


    /**
     * Tries the market: URI first. If no app handles it, ActivityNotFoundException triggers the
     * fallback to the web store page. Both paths finish this activity, so the splash never reaches
     * initSDK.
     */
    private fun moveToPlayStore() {
        val appPackageName = packageName
        this@MainActivity.showLongToast("Exciting update is here! please update")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ).apply {
                        // These flags open the store in its own separate task and keep it out of
                        // the history stack.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    })
                finish()
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
                finish()
            }
        }
    }

    private fun onUpdateInfo(activity: MainActivity, info: AppUpdateInfo) {
        // A positive gap means the store has a newer build. For example, available 105 against
        // installed 103 gives 2, so initSDK runs; 106 gives 3, so the user goes to the Play Store.
        val versionsBehind = (info.availableVersionCode() - BuildConfig.VERSION_CODE)
        if (versionsBehind < 3) {
            activity.initSDK()
        } else {
            activity.moveToPlayStore()
        }
    }

    /**
     * A failed update check is treated like being up to date, so startup continues.
     */
    private fun onUpdateInfoFailed(activity: MainActivity, e: Exception) {
        activity.initSDK()
    }

}
