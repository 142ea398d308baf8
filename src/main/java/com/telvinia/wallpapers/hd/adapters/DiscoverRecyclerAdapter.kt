/*
 * Shows a grid of wallpaper thumbnails for one discover category, either live or static depending
 * on type. Rows are inflated from static_row and bound in onBindViewHolder. Binding loads the
 * thumbnail, shows the premium badge and video marker, and sets a tap that picks a destination
 * screen. Live items open LiveWallPaperPreviewActivity. For static items, the last position opens
 * StaticWallpaperPreviewActivity, and any other position opens StaticWallpaperCardActivity with
 * the whole list and the tapped index. The list is shared with the caller and grows through
 * insertNewItem.
 */
package com.telvinia.wallpapers.hd.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.customclasses.CustomImageView
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity
import com.telvinia.wallpapers.hd.views.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * type 1 routes taps to the live preview, and any other value to the static screens. id goes only
 * to the card screen, and name is used both in analytics event names and as an extra.
 */
class DiscoverRecyclerAdapter(
    private val activity: Activity?,
    private val arrayList: ArrayList<Wallpaper>?,
    private val type: Int,
    private val id: Int,
    private val name: String
) :
    Adapter<DiscoverRecyclerAdapter.ViewHolder?>() {


    /**
     * Same append-at-end rule as the charging adapter: with 7 items, one insertion at index 7 is
     * reported. A null list reports a range of 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun insertNewItem(item: Wallpaper) {
        val pos = if (arrayList != null) arrayList.size else 0
        arrayList?.add(pos, item)
        notifyItemRangeInserted(pos, if (arrayList != null) 1 else 0)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return if (arrayList != null) arrayList.size else 0
    }


    /**
     * The position here is captured by the tap lambda, so the last-item check below uses the
     * position as it was at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val instance = arrayList?.get(position)
            if (instance != null) {
                Utility.loadImageWithGlide(activity, instance.thumb_path, holder.imageView, holder.animation)
                holder.imageView.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (activity != null) {
                                if (type == 1) {
                                    // The event name is "Live" followed by name after passing
                                    // through both string helpers; the static branch uses "HD" in
                                    // the same way.
                                    Utility.sendEvent("Live" + name.removeWhitespaces().removeSpecialCharacter())
                                    val intent = Intent(activity, LiveWallPaperPreviewActivity::class.java)
                                    intent.putExtra("file_path", instance.file_path)
                                    intent.putExtra("is_premium", instance.is_premium)
                                    activity.startActivity(intent)
                                } else {
                                    Utility.sendEvent("HD" + name.removeWhitespaces().removeSpecialCharacter())
                                    // Only the final row opens the single preview: with 10 items,
                                    // position 9 goes to StaticWallpaperPreviewActivity, while
                                    // positions 0 to 8 go to the card screen. With a null list the
                                    // comparison is against 0.
                                    if (position ==
                                        (if (arrayList != null) arrayList.size - 1 else 0)
                                    ) {
                                        val intent =
                                            Intent(activity, StaticWallpaperPreviewActivity::class.java)
                                        intent.putExtra("file_path", instance.file_path)
                                        intent.putExtra("thumb_path", instance.thumb_path)
                                        intent.putExtra("name", name)
                                        intent.putExtra("is_premium", instance.is_premium)
                                        activity.startActivity(intent)
                                    } else {
                                        val intent = Intent(activity, StaticWallpaperCardActivity::class.java)
                                        // The entire list is sent together with the tapped index,
                                        // giving the card screen every wallpaper and the starting
                                        // position.
                                        intent.putExtra("wallpapers", arrayList as Serializable)
                                        intent.putExtra("index", position)
                                        intent.putExtra("id", id)
                                        intent.putExtra("name", name)
                                        // Marks this launch with the "fromDiscover" source string
                                        // alongside the category id and name.
                                        intent.putExtra("from", "fromDiscover")
                                        activity.startActivity(intent)
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            Result.failure<Unit>(error)
                        }
                    }

                }
                // The premium badge is hidden for subscribers and for free items
                if ((activity != null &&
                            AppSharedPreferences.getBool(activity, "isSubscription")) ||
                    instance.is_premium == 0
                ) {
                    holder.subscription.visibleOrGone(false)
                } else {
                    holder.subscription.visibleOrGone(true)
                }
                // Only type 0 hides the video marker; type 1 or any other value shows it.
                if (type == 0) {
                    holder.isVideo.visibleOrGone(false)
                } else {
                    holder.isVideo.visibleOrGone(true)
                }
                // Badge taps go to a DiscoverClickRouter built with this adapter and 0.
                holder.subscription.setOnClickListener(DiscoverClickRouter(this, 0))
            }
        } catch (error: Throwable) {
            Result.failure<Unit>(error)
        }

    }

    /**
     * Uses the same static_row layout as the charging adapter, so both ViewHolders find the same
     * four view ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.static_row, parent, false)
        return ViewHolder(rootView)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val imageView: CustomImageView = rootView.findViewById<CustomImageView>(R.id.imageView)
        val subscription: CustomImageView = rootView.findViewById<CustomImageView>(R.id.subscription)
        val isVideo: CustomImageView = rootView.findViewById<CustomImageView>(R.id.isVideo)
        val animation: ProgressBar = rootView.findViewById<ProgressBar>(R.id.animation)
    }

    companion object {
        @JvmStatic
        fun openSubscription(adapter: DiscoverRecyclerAdapter, view: View) {
            if (adapter.activity != null)
                adapter.activity.openActivity(SubscriptionActivity::class.java)
        }
    }
}
