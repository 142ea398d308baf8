/*
 * Collects shared UI and helper code: a no-internet dialog built on the UI thread, Glide image
 * loading that swaps the scale type and hides a progress bar, a byte-count formatter, a Firebase
 * event logger, a background garbage-collection request and string constants. Most methods wrap
 * their work in runCatching, so any exception is swallowed and the call simply has no effect.
 */
package com.telvinia.wallpapers.hd.utilite

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.telvinia.wallpapers.hd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.StringCharacterIterator

/**
 *
 *
 * This class is for utility function which will call from any where.
 */


object Utility {


    /**
     * Nothing happens unless both activity and context are non-null; the activity is needed only
     * for runOnUiThread, and the context builds the Dialog.
     */
    fun showNoInternetDialog(context: Context?, activity: Activity?) {
        if (activity != null) runCatching {
            // The dialog is built on the UI thread, so callers may invoke this from a background
            // thread; the posted block has its own guard, as it may run after this one returns.
            activity.runOnUiThread({
                if (context != null) runCatching {
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.no_internet_dialog)
                    // If the view is missing or is not an AppCompatButton, this cast throws,
                    // runCatching absorbs it, and the dialog is never shown.
                    val yesBtn = dialog.findViewById<View>(R.id.okay) as AppCompatButton
                    yesBtn.setOnClickListener(ViewClickRouter(dialog, 0))
                    dialog.show()
                }
            })
        }
    }

    @JvmStatic
    fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    fun freeMemory() {
        // A new scope not tied to any lifecycle makes this fire-and-forget; the gc calls only
        // request a collection and do not force one.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                System.runFinalization()
                Runtime.getRuntime().gc()
                System.gc()
            }
        }

    }

    /**
     * A null context skips the load entirely, leaving the progress bar in whatever state the
     * caller set.
     */
    fun loadImageWithGlide(
        context: Context?,
        url: String?,
        imageView: ImageView,
        animation: ProgressBar
    ) {
        runCatching {
            // RGB_565 stores 2 bytes per pixel instead of 4, SIZE_ORIGINAL keeps full resolution,
            // and dontTransform skips cropping to the view.
            if (context != null) Glide.with(context).load(Uri.parse(url)).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).apply(
                RequestOptions().dontTransform().format(
                    DecodeFormat.PREFER_RGB_565
                ).override(Target.SIZE_ORIGINAL)
            ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its normal failure handling after the
                    // placeholder is set.
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageView.setImageResource(R.drawable.ic_loading_image)
                    animation.visibleOrGone(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into imageView itself; only the
                    // scale type and spinner are handled here.
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    animation.visibleOrGone(false)
                    return false
                }
            }).into(imageView)
        }
    }

    /******** Local Animation Json Url ******/
    const val assetAddress = "file:///android_asset/"
    const val ANIMATION_URL           = "ANIMATION_URL"

    /****** fromFCM ******/
    const val FCM                     = "FCM"
    const val fromSplash              = "fromSplash"
    const val fromDiscover            = "fromDiscover"
    const val fromCatalog             = "fromCatalog"
    const val fromSetting             = "fromSetting"


    /**
     * Units step by 1000. The iterator starts at 'k' because the final /1000.0 supplies one step.
     * For example, 1,500,000 is divided once to 1500 with 'M', giving "1.5 MB". The 999,950 bound
     * moves 999,950 to "1.0 MB" instead of "1000.0 kB". String.format uses the default locale, so
     * the decimal separator can vary.
     */
    fun humanReadableByteCountBin(bytes: Long): String {
        if (-1000 < bytes && bytes < 1000) {
            return "$bytes B"
        }
        var value = bytes
        val ci = StringCharacterIterator("kMGTPE")
        while (value <= -999950 || value >= 999950) {
            value /= 1000
            ci.next()
        }
        return String.format("%.1f %cB", value / 1000.0, ci.current())
    }

    /**
     * Every event carries an empty SCREEN_NAME parameter.
     */
    fun sendEvent(event:String){
        runCatching {
            Firebase.analytics.run {
                logEvent(event) {
                    param(FirebaseAnalytics.Param.SCREEN_NAME, "")
                }
            }
        }
    }

    /****** Activity ******/
    const val languageKey             = "languageKey"
    const val languageByNameKey       = "languageByNameKey"

    /**** SHARED PREFERENCES ****/
    const val isAutoOn                = "isAutoOn"
    /**
     * Each constant's value equals its name, except disableAds, whose value begins with a capital
     * letter.
     */
    const val isWallpaperChanged      = "isWallpaperChanged"
    const val disableAds              = "DisableAds"
    const val isSubscription          = "isSubscription"
    const val isAgreement             = "isAgreement"
    const val isShownRating           = "isShownRating"
}
