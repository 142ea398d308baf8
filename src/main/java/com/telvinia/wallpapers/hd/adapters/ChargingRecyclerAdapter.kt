/*
 * Shows a grid of charging-animation thumbnails, one per item in the shared list.
 * onCreateViewHolder inflates a static_row cell and ViewHolder caches its image, badge, video
 * marker and progress bar. onBindViewHolder loads the item's thumbnail with
 * Utility.loadImageWithGlide and sets the premium badge from the subscription flag. Tapping a
 * thumbnail opens ChangingAnimationPreviewActivity with the item's video and premium flag.
 * insertNewItem grows the same list the caller passed in, and openSubscription opens
 * SubscriptionActivity through the adapter's activity.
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
import com.telvinia.wallpapers.hd.pojoclasses.animation.ChargingAnimationX
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.views.ChangingAnimationPreviewActivity
import com.telvinia.wallpapers.hd.views.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargingRecyclerAdapter(
    private val activity: Activity?,
    private val arrayList: ArrayList<ChargingAnimationX>?
) :
    Adapter<ChargingRecyclerAdapter.ViewHolder?>() {
    /**
     * Appends at the end and notifies only that slot: with 4 items, pos is 4, the item lands at
     * index 4, and one insertion at 4 is reported. With a null list nothing is added and a range
     * of 0 is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun insertNewItem(item: ChargingAnimationX) {
        val pos = if (arrayList != null) arrayList.size else 0
        arrayList?.add(pos, item)
        notifyItemRangeInserted(pos, if (arrayList != null) 1 else 0)

    }
    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return if (arrayList != null)
            arrayList.size
        else
            0
    }


    /**
     * Any Throwable raised while binding goes to Result.failure instead of propagating out of the
     * RecyclerView.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            // Reads the item at bind time; the click listener below keeps this object, not the
            // position.
            val animation = arrayList?.get(position)
            if (animation != null) {
                Utility.loadImageWithGlide(activity, animation.thum, holder.imageView, holder.animation)
                // A recycled holder gets a fresh listener on every bind, so a tap always acts on
                // the item most recently bound here.
                holder.imageView.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (activity != null) {
                                Utility.sendEvent("ChargingAnimation")
                                val intent = Intent(activity, ChangingAnimationPreviewActivity::class.java)
                                // The extras carry the video path under "file_path" and the
                                // premium flag under "is_premium"; renaming a key changes what the
                                // preview screen receives.
                                intent.putExtra("file_path", animation.video)
                                intent.putExtra("is_premium", animation.is_premium)
                                activity.startActivity(intent)
                            }
                        } catch (error: Throwable) {
                            Result.failure<Unit>(error)
                        }
                    }


                }
                // The premium badge is hidden for subscribers and for free items
                if ((activity != null &&
                            AppSharedPreferences.getBool(activity, "isSubscription")) || animation.is_premium == 0
                ) holder.subscription.visibleOrGone(false) else holder.subscription.visibleOrGone(
                    true
                )
                // Every charging entry is a video, so the video marker is shown unconditionally.
                holder.isVideo.visibleOrGone(true)
                // Badge taps go to a ChargingClickRouter built with this adapter and 0.
                holder.subscription.setOnClickListener(ChargingClickRouter(this, 0))
            }
        } catch (error: Throwable) {
            Result.failure<Unit>(error)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.static_row, parent, false)
        return ViewHolder(rootView)
    }

    /**
     * Looks up the four child views once per inflated row so binding does not search the layout
     * again.
     */
    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val imageView: CustomImageView = rootView.findViewById<CustomImageView>(R.id.imageView)
        val subscription: CustomImageView = rootView.findViewById<CustomImageView>(R.id.subscription)
        val isVideo: CustomImageView = rootView.findViewById<CustomImageView>(R.id.isVideo)
        val animation: ProgressBar = rootView.findViewById<ProgressBar>(R.id.animation)

    }

    companion object {
        @JvmStatic
        fun openSubscription(adapter: ChargingRecyclerAdapter, view: View) {
            if (adapter.activity != null)
                adapter.activity.openActivity(SubscriptionActivity::class.java)
        }
    }
}
