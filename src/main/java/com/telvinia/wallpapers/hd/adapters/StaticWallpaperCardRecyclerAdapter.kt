/*
 * Feeds a RecyclerView from a shared, mutable list of Wallpaper items, choosing each row's layout
 * from the item's viewType: 1 gives a native ad frame, and any other value gives a thumbnail card.
 * Cards load their thumbnail through Utility and show a premium badge unless the subscription
 * preference is set; image and badge clicks go to router objects built with this adapter. An ad
 * row starts a load only while its item's adFlag is false. A failed load, or a two-second timer
 * after an impression, sets adFlag to true and calls the hosting StaticWallpaperCardActivity to
 * enable scrolling and hide its ad loader.
 */
package com.telvinia.wallpapers.hd.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.customclasses.CustomImageView
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.utilite.visibleOrInvisible
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity
import com.telvinia.wallpapers.hd.views.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The list is held by reference, so insertNewItem and the ad callbacks change the caller's list
 * too. The ad listener casts context to StaticWallpaperCardActivity, so rows of viewType 1 need
 * context to be that activity.
 */
class StaticWallpaperCardRecyclerAdapter(
    private val context: Context?,
    private val arrayList: ArrayList<Wallpaper>?,
    private val activity: Activity?,
    private val name: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getArrayList(): ArrayList<Wallpaper>? {
        return arrayList
    }

    /**
     * A null list gives zero rows, so binding never runs in that case.
     */
    override fun getItemCount(): Int = arrayList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // The viewType stored on the item decides the layout; a null list or item falls back to 0,
        // the card type.
        return arrayList?.get(position)?.viewType ?: 0
    }

    fun getSize() = arrayList?.size ?: 0


    /**
     * Holds the thumbnail, premium badge and progress bar of one scale_card_row card.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: CustomImageView = itemView.findViewById<CustomImageView>(R.id.imageView)
        val subscription: CustomImageView = itemView.findViewById<CustomImageView>(R.id.subscription)
        val animation: ProgressBar = itemView.findViewById<ProgressBar>(R.id.animation)
    }

    class NativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1 selects the ad frame; 0 and every other value inflate the card layout.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.native_frame_for_card_list, parent, false)
                NativeViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.scale_card_row, parent, false)
                ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList?.get(position)
        when (item?.viewType) {
            0 -> {
                // A failed cast or an error while loading the image is logged here instead of
                // ending the bind with an exception.
                try {
                    val holder = viewHolder as ViewHolder

                    context?.let {
                        Utility.loadImageWithGlide(it, item.thumb_path, holder.imageView, holder.animation)
                    }

                    holder.imageView.setOnClickListener(StaticWallpaperClickRouter(0, this, item))

                    // An active subscription hides every badge; otherwise the badge shows only for
                    // a nonzero is_premium. For example, is_premium 1 with no subscription leaves
                    // it visible, and is_premium 0 hides it.
                    if (context?.let { AppSharedPreferences.getBool(it, "isSubscription") } == true)
                        holder.subscription.visibleOrGone(false)
                    else {
                        if (item.is_premium == 0) {
                            holder.subscription.visibleOrGone(false)
                        } else {
                            holder.subscription.visibleOrGone(true)
                        }
                    }

                    holder.subscription.setOnClickListener(ScreenClickRouter(this, 0))
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
            1 -> {
                val holder = viewHolder as NativeViewHolder
                // The flag check and the load request run in a coroutine on Dispatchers.IO. A null
                // flag, which means no list, skips the load just as true does.
                CoroutineScope(Dispatchers.IO).launch {
                    if (getAdFlag(position) == false) {
                        showNativeAdvancedAd(
                            holder.frame,
                            position
                        )
                    }
                }
            }
        }
    }

    /**
     * Once the listener sets this flag to true, binding that position again starts no new ad
     * request.
     */
    fun getAdFlag(position: Int): Boolean? {
        return arrayList?.get(position)?.adFlag
    }


    companion object {

        @JvmStatic
        fun onWallpaperClick(
            wallpaperAdapter: StaticWallpaperCardRecyclerAdapter,
            item: Wallpaper,
            view: View
        ) {
            // runCatching keeps any error from the intent or startActivity inside the coroutine.
            // The return@launch ends it without navigating when the adapter has no context.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val context = wallpaperAdapter.context ?: return@launch
                    val intent = Intent(context, StaticWallpaperPreviewActivity::class.java).apply {
                        putExtra("file_path", item.file_path)
                        putExtra("thumb_path", item.thumb_path)
                        putExtra("is_premium", item.is_premium)
                        putExtra("name", wallpaperAdapter.name)
                    }
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Destroys the freshly loaded ad and stops if the activity is destroyed, finishing or
         * changing configuration.
         */
        private fun onNativeAdLoaded(
            wallpaperAdapter: StaticWallpaperCardRecyclerAdapter,
            frameLayout: FrameLayout,
            nativeAd: NativeAd
        ) {
            val activity = wallpaperAdapter.activity

            if (activity?.isDestroyed == true || activity?.isFinishing == true || activity?.isChangingConfigurations == true) {
                nativeAd.destroy()
                return
            }

            // Each ad row's frame keeps the NativeAd it shows, so only the one this frame showed
            // before is destroyed when the new one replaces it; other rows keep theirs.
            (frameLayout.tag as? NativeAd)?.destroy()
            frameLayout.tag = nativeAd

            // The ad layout is inflated without a parent, which is the reason for the
            // InflateParams suppression on showNativeAdvancedAd.
            val adView =
                wallpaperAdapter.activity?.layoutInflater?.inflate(R.layout.native_for_ad_card_list, null) as NativeAdView
            wallpaperAdapter.populateUnifiedNativeAdView(nativeAd, adView)

            // Clearing first leaves the frame holding exactly one ad view, even when it is rebound
            // with a new ad.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }

        @JvmStatic
        fun onSubscriptionClick(wallpaperAdapter: StaticWallpaperCardRecyclerAdapter, view: View) {
            wallpaperAdapter.activity?.openActivity(SubscriptionActivity::class.java)
        }
    }

    /**
     * Each asset view is registered with the NativeAdView before the ad is attached at the end.
     * The headline is always set. A missing body or call-to-action is hidden through
     * visibleOrInvisible, and a missing icon through visibleOrGone.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView?
    ) {
        // Set the media view.
        adView?.setMediaView(adView.findViewById<View>(R.id.ad_media) as MediaView?)

        // Set other ad assets.
        adView?.headlineView = adView?.findViewById(R.id.ad_headline)
        adView?.bodyView = adView?.findViewById(R.id.ad_body)
        adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
        adView?.iconView = adView?.findViewById(R.id.ad_app_icon)

        (adView?.headlineView as TextView).text = nativeAd?.headline

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd?.body == null) {
            adView.bodyView?.visibleOrInvisible(false)
        } else {
            adView.bodyView?.visibleOrGone(true)
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd?.callToAction == null) {
            adView.callToActionView?.visibleOrInvisible(false)
        } else {
            adView.callToActionView?.visibleOrGone(true)
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd?.icon == null) {
            adView.iconView?.visibleOrGone(false)
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibleOrGone(true)
        }

        // Assign native ad object to the native view.
        if (nativeAd != null) {
            // The ad is attached last, after every asset view above has been registered and
            // filled.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Appends at the end, so the range is new size minus old size. For example, 10 items give
     * index 10, the list grows to 11, and notifyItemRangeInserted(10, 1) runs. With a null list
     * the count is 0 and nothing is added.
     */
    fun insertNewItem(item: Wallpaper) {
        val index = arrayList?.size ?: 0
        arrayList?.add(index, item)
        notifyItemRangeInserted(index, (arrayList?.size ?: 0) - index)
    }

    /**
     * Returns null when the list is null.
     */
    fun getPath(position: Int): String? {
        return arrayList?.get(position)?.file_path
    }

    /**
     * Returns null when the list is null. Binding treats 0 as not premium.
     */
    fun isPremium(position: Int): Int? {
        return arrayList?.get(position)?.is_premium
    }

    @SuppressLint("InflateParams")
    private fun showNativeAdvancedAd(nativeAdFrame: FrameLayout, position: Int) {
        // The ad unit id comes from the R.string.Native resource.
        val unitID: String? = context?.getString(R.string.Native)

        // Without a context or unit id the builder is null, every later builder call is skipped,
        // and no request is made.
        val builder: AdLoader.Builder? = if ((context != null) && (unitID != null))
            AdLoader.Builder(context, unitID)
        else null

        builder?.forNativeAd { nativeAd ->
            onNativeAdLoaded(
                this,
                nativeAdFrame,
                nativeAd
            )
        }

        // Places the AdChoices overlay in the ad's top-right corner.
        val nativeAdOptions = NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()

        builder?.withNativeAdOptions(nativeAdOptions)

        val adLoader = builder?.withAdListener(
            object : AdListener() {
                // On failure, scrolling is enabled, the loader is hidden and the flag is set, so
                // this position is not requested again on rebind.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    (context as StaticWallpaperCardActivity).enableScroll(true)
                    (context as StaticWallpaperCardActivity).hideAdLoader()

                    getArrayList()?.get(position)?.adFlag = true
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // The timer runs 2000 ms with a 1000 ms tick interval and does nothing on each
                    // tick. Only onFinish acts, two seconds after the impression, repeating the
                    // failure path's scroll, loader and flag updates.
                    val timer = object : CountDownTimer(2000, 1000) {
                        override fun onTick(millis: Long) {
                        }

                        override fun onFinish() {
                            (context as StaticWallpaperCardActivity).enableScroll(true)
                            (context as StaticWallpaperCardActivity).hideAdLoader()

                            getArrayList()?.get(position)?.adFlag = true
                        }
                    }
                    timer.start()
                }
            }
        )?.build()

        // Sends a default AdRequest. A null builder leaves adLoader null, so no request is sent.
        adLoader?.loadAd(AdRequest.Builder().build())

    }
}
