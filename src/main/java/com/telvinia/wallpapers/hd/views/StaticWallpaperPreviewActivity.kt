/*
 * Shows one static wallpaper full screen and lets the user set it on the lock screen, home screen
 * or both, or save it to the gallery. The image path comes from the launching intent and Glide
 * decodes it into the shared bitmap field, which every apply and save path reads later on a
 * background thread. A choice from the bottom sheet is stored in type, then run by
 * actionOnWallpaper, either at once for subscribers or after an interstitial or rewarded ad. The
 * companion functions take the activity as an argument, so outside listener and callback objects
 * can reach its private state.
 */
package com.telvinia.wallpapers.hd.views

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.StaticWallpaperClickRouter
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.ads.InterstitialActivity
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.ActivityStaticWallpaperPreviewBinding
import com.telvinia.wallpapers.hd.databinding.RatingDialogBinding
import com.telvinia.wallpapers.hd.databinding.ThankYouDialogBinding
import com.telvinia.wallpapers.hd.fragments.QuotesNavClickRouter
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.InAppRating
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.ViewClickRouter
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.showLongToast
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StaticWallpaperPreviewActivity : BaseActivity<ActivityStaticWallpaperPreviewBinding>(ActivityStaticWallpaperPreviewBinding::inflate) {
    /**
     * Set from the "file_path" extra and given to Glide as a Uri.
     */
    private var path = ""
    private var thumbPath = ""
    var loadingDialog: IndeterminateProgressDialog? = null
    /**
     * Only the value 1 sends non-subscribers to the rewarded-ad sheet; any other value, including
     * the default 0, goes to the interstitial.
     */
    private var isPremium = 0
    /**
     * Written on the UI thread when Glide delivers the image, then read on IO threads by the apply
     * and save methods; null until the load finishes.
     */
    var bitmap: Bitmap? = null
    /**
     * Holds the last bottom-sheet choice so the action can run later, after an ad returns; while
     * empty, actionOnWallpaper matches no branch.
     */
    private var type = ""

    override fun getViewBinding() = ActivityStaticWallpaperPreviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.sendEvent("StaticPreview_Screen")
        getIntentData()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the banner is requested again each time the screen returns
        // for a non-subscriber.
        if (!AppSharedPreferences.getBool(this, "isSubscription"))
            CoroutineScope(Dispatchers.IO).launch {
                Banner.show(this@StaticWallpaperPreviewActivity, binding.banner, this@StaticWallpaperPreviewActivity)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utility.freeMemory()
    }


    private fun getIntentData() {
        // A missing extra gives null, and null.toString() yields the four-letter string "null"
        // rather than an empty string.
        path = (intent.getStringExtra("file_path") as String?).toString()
        thumbPath = (intent.getStringExtra("thumb_path") as String?).toString()
        isPremium = intent.getIntExtra("is_premium", 0)
        setUI()
        // Shown only once a wallpaper change has been recorded and no rating was submitted;
        // showRatingDialog clears the change flag right away.
        if (!AppSharedPreferences.getBool(this, "isShownRating") && AppSharedPreferences.getBool(this, "isWallpaperChanged"))
            showRatingDialog(this)
    }

    private fun setUI() {
        // Subscribers and non-subscribers get the progress dialog through different constructors.
        loadingDialog = if (AppSharedPreferences.getBool(this, "isSubscription"))
            IndeterminateProgressDialog(this)
        else IndeterminateProgressDialog(this, true)

        createBitmapFromGlide()

        // Stays disabled until onResourceReady has a bitmap to work with.
        binding.applyWallpaper.isEnabled = false
        binding.applyWallpaper.setOnClickListener(NavClickListener(this, 1))

        binding.backBtn.setOnClickListener(QuotesNavClickRouter(this, 2))
    }

    /**
     * Dispatches on type; each branch only launches an IO coroutine and returns, so runCatching
     * here catches only errors raised while starting the work.
     */
    internal fun actionOnWallpaper() {
        runCatching {
            when (type) {
                "downloadWallpaper" -> downloadWallpaperToGallery()
                "bothScreen" -> setWallpaperOnBothScreen()
                "lockScreen" -> setWallpaperOnLockScreen()
                "homeScreen" -> setWallpaperOnHomeScreen()
            }
            // Runs as soon as the work has been launched, not when the wallpaper write finishes.
            loadingDialog?.dismiss()
        }
    }

    private fun setWallpaperOnLockScreen() {
        binding.applyWallpaper.isEnabled = true
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val myWallpaperManager = WallpaperManager.getInstance(this@StaticWallpaperPreviewActivity)
                // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK limits
                // the change to the lock screen.
                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                Utility.sendEvent("ApplyHD")
                Utility.sendEvent("ApplyHD" + intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
                // The completion step is posted to the UI thread through a task object, while the
                // home-screen path does its toast and flag inline.
                runOnUiThread(LockScreenWallpaperTask(this@StaticWallpaperPreviewActivity, 1))
            }
        }
    }

    private fun setWallpaperOnHomeScreen() {
        binding.applyWallpaper.isEnabled = true
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val myWallpaperManager = WallpaperManager.getInstance(this@StaticWallpaperPreviewActivity)
                // FLAG_SYSTEM targets only the home screen.
                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                runOnUiThread {
                    Utility.sendEvent("ApplyHD")
                    Utility.sendEvent("ApplyHD" + intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
                    showLongToast("Wallpaper updated")
                    // This flag is what later lets getIntentData offer the rating dialog.
                    AppSharedPreferences.setBool(this@StaticWallpaperPreviewActivity, "isWallpaperChanged", true)
                }
            }
        }

    }

    private fun setWallpaperOnBothScreen() {
        binding.applyWallpaper.isEnabled = true
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Two separate calls, lock first and then system, set the same bitmap on both
                // screens; if the first throws, runCatching skips the second.
                WallpaperManager.getInstance(this@StaticWallpaperPreviewActivity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                WallpaperManager.getInstance(this@StaticWallpaperPreviewActivity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)

                Utility.sendEvent("ApplyHD")
                Utility.sendEvent("ApplyHD" + intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
                runOnUiThread(LockScreenWallpaperTask(this@StaticWallpaperPreviewActivity, 1))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showSetWallpaperDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.static_wallpaper_dialog, null)
        bottomSheetDialog.setContentView(view)

        val lockScreen: TextView = view.findViewById<TextView>(R.id.lockScreen)
        val homeScreen: TextView = view.findViewById<TextView>(R.id.homeScreen)
        val bothScreen: TextView = view.findViewById<TextView>(R.id.bothScreen)
        val downloadWallpaperBtn: TextView = view.findViewById<TextView>(R.id.downloadWallpaper)

        bottomSheetDialog.show()

        // Non-subscribers go through an ad first: the rewarded sheet for premium items, otherwise
        // an interstitial started for a result. Subscribers get the loading dialog and the action
        // runs at once.
        lockScreen.setOnClickListener { view ->
            type = "lockScreen"
            bottomSheetDialog.dismiss()
            if (!AppSharedPreferences.getBool(this, "isSubscription")) {
                if (isPremium == 1) rewardedDialog()
                else resultLauncher.launch(Intent(this, InterstitialActivity::class.java))
            } else {
                loadingDialog?.show()
                actionOnWallpaper()
            }
        }

        // Same branching as the lock-screen option, with the home-screen type.
        homeScreen.setOnClickListener { view ->
            type = "homeScreen"
            bottomSheetDialog.dismiss()
            if (!AppSharedPreferences.getBool(this, "isSubscription")) {
                (if (isPremium == 1) rewardedDialog()
                else resultLauncher.launch(Intent(this, InterstitialActivity::class.java)))
            } else {
                loadingDialog?.show()
                actionOnWallpaper()
            }
        }

        // The other two options use listener objects; onBothScreenOptionClicked and
        // onDownloadOptionClicked below branch the same way with their own type strings.
        bothScreen.setOnClickListener(StaticWallpaperClickRouter(2, this, bottomSheetDialog))
        downloadWallpaperBtn.setOnClickListener(ApplySheetClickListener(bottomSheetDialog, this))
    }

    private fun downloadWallpaperToGallery() {
        binding.applyWallpaper.isEnabled = true
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                try {
                    // From Android 10 on, the image goes through MediaStore into a relative
                    // Pictures folder named after the app, with no direct file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = contentValues().apply {
                            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${getString(R.string.app_name)}")
                            // Marking the row pending keeps other apps from seeing it while the
                            // bytes are written; clearing the flag and calling update publishes
                            // it.
                            put(MediaStore.MediaColumns.IS_PENDING, true)
                        }
                        val uri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        // If insert returns null, nothing is written and the success task below is
                        // still posted.
                        uri?.let {
                            saveImageToStream(bitmap, contentResolver.openOutputStream(uri))
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                            contentResolver.update(uri, contentValues, null, null)
                        }
                    } else {
                        // Before Android 10, the PNG is written to a folder in the external
                        // storage root and then registered with MediaStore by its absolute DATA
                        // path.
                        val imagesDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name))
                        if (!imagesDir.exists()) imagesDir.mkdirs()
                        // Uses the current time in milliseconds, for example 1234567890123 gives
                        // "1234567890123.png".
                        val fileName = System.currentTimeMillis().toString() + ".png"
                        val file = File(imagesDir, fileName)
                        saveImageToStream(bitmap, FileOutputStream(file))

                        val values = contentValues().apply { put(MediaStore.Images.Media.DATA, file.absolutePath) }
                        contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    }

                    runOnUiThread(PreviewDownloadTask(this@StaticWallpaperPreviewActivity))
                } catch (e: FileNotFoundException) {
                    runOnUiThread(WallpaperApplyTask(this@StaticWallpaperPreviewActivity, 1))
                } catch (e: Exception) {
                    runOnUiThread(WallpaperApplyTask(this@StaticWallpaperPreviewActivity, 1))
                }
            }
        }
    }

    /**
     * DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so a clock of 1234567890123 ms
     * stores 1234567890 and 1234567890123.
     */
    internal fun contentValues(): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
    }

    /**
     * A null stream returns without doing anything. A null bitmap skips compress, null == false is
     * false, so the stream is closed with nothing written and no error.
     */
    internal fun saveImageToStream(bitmap: Bitmap?, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output; compress
                // returning false becomes an IOException.
                if (bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream) == false) throw IOException("image not written")
                // Errors are printed and passed on, so the caller reports a failed write.
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    private fun showThankYouDialog(context: Context) {
        runCatching {
            // Assigns the lateinit fields that dismissThankYouDialog reads later.
            thankYouSheetDialog = BottomSheetDialog(context)
            thankYouDialogBinding = ThankYouDialogBinding.inflate(LayoutInflater.from(this))
            thankYouSheetDialog.setContentView(thankYouDialogBinding.root)
            thankYouSheetDialog.show()
            thankYouDialogBinding.submit.setOnClickListener(ViewClickRouter(this, 2))
        }
    }

    /**
     * Set only by showThankYouDialog; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var thankYouSheetDialog: BottomSheetDialog
    private lateinit var thankYouDialogBinding: ThankYouDialogBinding

    @SuppressLint("InflateParams")
    private fun rewardedDialog() {
        // Re-enabled here because the action runs only later, after the user picks watching an ad
        // or going premium.
        binding.applyWallpaper.isEnabled = true
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.rewared_bottom_sheet_dialog, null)
        bottomSheetDialog.setContentView(view)

        val watchAd: AppCompatButton = view.findViewById<AppCompatButton>(R.id.watchAd)
        val premium: AppCompatButton = view.findViewById<AppCompatButton>(R.id.premium)

        bottomSheetDialog.show()

        watchAd.setOnClickListener(ActionSheetClickListener(bottomSheetDialog, this))
        premium.setOnClickListener(MenuSheetClickListener(bottomSheetDialog, this))
    }

    /**
     * Clears the change flag first, so the prompt is not offered again on the next preview even if
     * the user never submits.
     */
    internal fun showRatingDialog(context: Context) {
        runCatching {
            // Internal so notifyDownloadSuccess in the companion can also open it after a save.
            AppSharedPreferences.setBool(context, "isWallpaperChanged", false)
            ratingSheetDialog = BottomSheetDialog(context)
            ratingDialogBinding = RatingDialogBinding.inflate(LayoutInflater.from(this))
            ratingSheetDialog.setContentView(ratingDialogBinding.root)
            ratingSheetDialog.show()

            ratingDialogBinding.submit.setOnClickListener(ActivityClickListener(this, context, 2))
        }
    }

    private lateinit var ratingSheetDialog: BottomSheetDialog
    private lateinit var ratingDialogBinding: RatingDialogBinding

    private fun showRewardedAd() {
        // A mutable box shared between the reward listener, which sets it, and the dismiss
        // callback, which reads it.
        val isRewarded = Ref.BooleanRef()

        val adRequest = AdRequest.Builder().build()
        val unitId = getString(R.string.Rewarded)

        // The unit id, request and shared flag go to the initialization listener; loadRewardedAd
        // takes those same values plus the InitializationStatus.
        MobileAds.initialize(this, WallpaperResultCallback(this, unitId, adRequest, isRewarded, 1))
    }

    /**
     * Accessors let code outside the class start or replace the two launchers.
     */
    fun getRewardedLauncher(): ActivityResultLauncher<Intent> = rewardedLauncher

    fun getResultLauncher(): ActivityResultLauncher<Intent> = resultLauncher

    fun setRewardedLauncher(rewardedLauncher: ActivityResultLauncher<Intent>) {
        this.rewardedLauncher = rewardedLauncher
    }

    fun setResultLauncher(resultLauncher: ActivityResultLauncher<Intent>) {
        this.resultLauncher = resultLauncher
    }

    /**
     * Registered in property initializers, which run during construction, because the activity
     * result API requires registration before the activity is started.
     */
    private var rewardedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackHandler(this) as ActivityResultCallback<ActivityResult>)

    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreviewResultHandler(this) as ActivityResultCallback<ActivityResult>)

    private fun createBitmapFromGlide() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The decoded bitmap is kept out of the memory cache, while the disk cache stores
                // both source and decoded data for later loads.
                Glide.with(this@StaticWallpaperPreviewActivity)
                    .asBitmap()
                    .load(Uri.parse(path))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            runOnUiThread {
                                // Assigning the field and enabling the button together on the UI
                                // thread ensures a click never reaches the actions before the
                                // bitmap exists.
                                bitmap = resource
                                binding.imageView.setImageBitmap(bitmap)
                                binding.animation.visibleOrGone(false)
                                binding.applyWallpaper.isEnabled = true
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed load is handed to a task object on the UI thread.
                            runOnUiThread(DeferredActivityTask(this@StaticWallpaperPreviewActivity, 2))
                        }
                    })
            }
        }
    }

    /**
     * Private members such as type, isPremium, resultLauncher and the lateinit dialogs are
     * reachable here because a companion object can access its class's private members.
     */
    companion object {
        @JvmStatic
        fun onApplyClicked(activity: StaticWallpaperPreviewActivity, view: View) {
            activity.showSetWallpaperDialog()
        }

        @JvmStatic
        fun onBackClicked(activity: StaticWallpaperPreviewActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onBothScreenOptionClicked(bottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperPreviewActivity, view: View) {
            // Set before dismissing, since actionOnWallpaper reads it only after any ad finishes.
            activity.type = "bothScreen"
            bottomSheetDialog.dismiss()
            if (!AppSharedPreferences.getBool(activity, "isSubscription")) {
                (if (activity.isPremium == 1) activity.rewardedDialog()
                else activity.resultLauncher.launch(Intent(activity, InterstitialActivity::class.java)))
            } else {
                activity.loadingDialog?.show()
                activity.actionOnWallpaper()
            }
        }

        @JvmStatic
        fun onDownloadOptionClicked(bottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperPreviewActivity, view: View) {
            activity.type = "downloadWallpaper"
            bottomSheetDialog.dismiss()
            if (!AppSharedPreferences.getBool(activity, "isSubscription")) {
                if (activity.isPremium == 1) activity.rewardedDialog()
                else activity.resultLauncher.launch(Intent(activity, InterstitialActivity::class.java))
            } else {
                activity.loadingDialog?.show()
                activity.actionOnWallpaper()
            }
        }

        @JvmStatic
        fun notifyWallpaperUpdated(activity: StaticWallpaperPreviewActivity) {
            activity.showLongToast("Wallpaper updated")
            AppSharedPreferences.setBool(activity, "isWallpaperChanged", true)
        }

        /**
         * Logs a plain download event and a second one with the cleaned wallpaper name appended; a
         * missing name appends "null".
         */
        @JvmStatic
        fun notifyDownloadSuccess(activity: StaticWallpaperPreviewActivity) {
            Utility.sendEvent("DwdHD")
            Utility.sendEvent("DwdHD" + activity.intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
            activity.showLongToast("Wallpaper Saved!")
            // Offers rating after a save unless a rating was already submitted, without needing a
            // prior wallpaper change.
            if (!AppSharedPreferences.getBool(activity, "isShownRating"))
                activity.showRatingDialog(activity)
        }

        @JvmStatic
        fun notifyDownloadFailure(activity: StaticWallpaperPreviewActivity) {
            activity.showLongToast("Something went wrong. Try again!")
        }

        @JvmStatic
        fun dismissThankYouDialog(activity: StaticWallpaperPreviewActivity, view: View) {
            activity.thankYouSheetDialog.dismiss()
        }

        @JvmStatic
        fun onWatchAdClicked(bottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperPreviewActivity, view: View) {
            bottomSheetDialog.dismiss()
            activity.loadingDialog?.show()
            activity.showRewardedAd()
        }

        @JvmStatic
        fun onPremiumOptionClicked(bottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperPreviewActivity, view: View) {
            bottomSheetDialog.dismiss()
            activity.openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun onRatingSubmitted(activity: StaticWallpaperPreviewActivity, context: Context, view: View) {
            // Only ratings above 3 go to the store page, so 3.5 opens it and 3.0 shows the
            // thank-you sheet.
            if (activity.ratingDialogBinding.ratingBar.rating > 3.0f) {
                InAppRating.moveToRatePlayStore(activity)
            } else {
                activity.showThankYouDialog(context)
            }
            // Set in both branches, which stops getIntentData and notifyDownloadSuccess from
            // offering the rating again.
            AppSharedPreferences.setBool(context, "isShownRating", true)
            activity.ratingSheetDialog.dismiss()
        }

        @JvmStatic
        fun loadRewardedAd(activity: StaticWallpaperPreviewActivity, unitId: String, adRequest: AdRequest,
                           isRewarded: Ref.BooleanRef, status: InitializationStatus) {
            // The load result decides whether the chosen action runs now or waits for the ad.
            RewardedAd.load(activity, unitId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load still runs the chosen action, so no ad is required in that
                    // case.
                    activity.actionOnWallpaper()
                    activity.binding.applyWallpaper.isEnabled = true
                    runCatching { activity.loadingDialog?.dismiss() }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    runCatching { activity.loadingDialog?.dismiss() }

                    // The callback is attached before show so dismissal is always observed.
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            activity.binding.applyWallpaper.isEnabled = true
                            // Closing the ad before the reward listener has set the flag only
                            // shows a toast and skips the action; the user must choose again.
                            if (!isRewarded.element) {
                                activity.showLongToast("Watch Complete Ad!")
                                return
                            }
                            activity.actionOnWallpaper()
                        }
                    }
                    // The reward listener only flips the shared flag; the action itself waits for
                    // the dismiss callback.
                    rewardedAd.show(activity) { isRewarded.element = true }
                }
            })
        }

        @JvmStatic
        fun onResultLauncherResult(activity: StaticWallpaperPreviewActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.actionOnWallpaper()
            }
        }

        @JvmStatic
        fun onRewardedLauncherResult(activity: StaticWallpaperPreviewActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.actionOnWallpaper()
            }
        }

        @JvmStatic
        fun showLoadFailure(activity: StaticWallpaperPreviewActivity) {
            activity.showLongToast("Something went wrong. Try again!")
            activity.finish()
        }
    }
}
