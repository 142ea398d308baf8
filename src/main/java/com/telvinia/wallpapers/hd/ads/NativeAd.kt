/*
 * Loads one native ad per showNativeAdvancedAd call and, when it arrives, inflates the chosen
 * layout into the frame. The load is asynchronous, so the frame and the activity are checked only
 * inside the callback. populate then links the layout's views to the ad's assets and hands the ad
 * to the NativeAdView.
 */
package com.telvinia.wallpapers.hd.ads

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.utilite.visibleOrGone

/**
 * Native ads shown in a frame (exit sheet, language sheet, card list). flag picks the layout with
 * the media view (true) or without it (false). With no fill the frame stays empty.
 */
object NativeAd {

    @JvmStatic
    fun showNativeAdvancedAd(context: Context, activity: Activity, frame: FrameLayout?, flag: Boolean) {
        // The ad unit id comes from the Native string resource, and the request options below put
        // the AdChoices mark at the top right.
        AdLoader.Builder(context, context.getString(R.string.Native))
            .forNativeAd { nativeAd ->
                // An ad that arrives after the screen is gone is dropped.
                if (frame == null || activity.isDestroyed || activity.isFinishing) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                val layout = if (flag) R.layout.native_with_media else R.layout.native_without_media
                // Inflated against frame for its layout params but left unattached, so it joins
                // the frame only after populate has filled it.
                val adView = activity.layoutInflater.inflate(layout, frame, false) as NativeAdView
                populate(nativeAd, adView)
                // Clearing the frame first means a second load into the same frame replaces the
                // earlier ad view instead of stacking beside it.
                frame.removeAllViews()
                frame.addView(adView)
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is registered on the NativeAdView before it is filled, and setNativeAd comes
     * last, so the ad is tied to views that already hold its assets.
     */
    private fun populate(nativeAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        // Optional assets: a null body, call to action or icon hides its view with GONE, so the
        // layout closes the gap; the headline view is not toggled.
        adView.bodyView?.visibleOrGone(nativeAd.body != null)
        (adView.callToActionView as Button).text = nativeAd.callToAction
        adView.callToActionView?.visibleOrGone(nativeAd.callToAction != null)
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView?.visibleOrGone(nativeAd.icon != null)
        adView.setNativeAd(nativeAd)
    }
}
