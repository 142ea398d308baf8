/*
 * Shows a grid of wallpaper thumbnails from a list that may be null, and opens either a live
 * preview or a static card viewer when one is tapped. Binding loads each thumbnail through
 * Utility, sets the tap handler, and shows a premium badge unless the user is subscribed. The
 * insert methods append to the same list that getItemCount and binding read. The list's mutations
 * and notifications must stay paired so RecyclerView's view of positions matches the data.
 */
package com.telvinia.wallpapers.hd.adapters

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.customclasses.CustomImageView
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.views.LiveWallPaperPreviewActivity
import com.telvinia.wallpapers.hd.views.StaticWallpaperCardActivity
import com.telvinia.wallpapers.hd.views.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.ArrayList

class AllWallPaperRecyclerAdapter(
    private val activity: Activity,
    private val arrayList: ArrayList<Wallpaper>?,
    private val type: Int?,
    private val from: String?,
    private val name: String?,
    private val id: Int?,
    private val mId: Int?
) : RecyclerView.Adapter<AllWallPaperRecyclerAdapter.ViewHolder>() {
    /**
     * A null list is reported as empty, so nothing is bound and no lookup into it happens.
     */
    override fun getItemCount(): Int {
        return arrayList?.size?:0
    }

  /**
   * Appends at the end, because the insertion index equals the old size. With a null list nothing
   * is added and the notified range count is 0.
   */
  fun  insertNewItem(item: Wallpaper){
      val oldSize = (arrayList?.size?:0)
      arrayList?.add(oldSize, item)
      notifyItemRangeInserted(oldSize, (arrayList?.size?:0) - oldSize)
  }


    /**
     * Same append, then hands the grown list back to the FeaturedMc at the tag adapter's rowIndex.
     */
    fun insertNewItem(item: Wallpaper,tagAdapter: TagAdapter ){
        val oldSize = (arrayList?.size?:0)
        arrayList?.add(oldSize, item)
        notifyItemRangeInserted(oldSize, (arrayList?.size?:0) - oldSize)
        // Passes the same list instance this adapter just grew, so both holders see later changes
        // too.
        tagAdapter.itemList[tagAdapter.rowIndex].setData(arrayList)
    }

    /**
     * Any exception while binding is logged and swallowed, so one bad row leaves its holder as it
     * was instead of crashing the list. A null entry is also skipped silently.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val wallpaper = arrayList?.get(position)

            if(wallpaper!=null){
                Utility.loadImageWithGlide(
                    activity,
                    wallpaper.thumb_path,
                    holder.imageView, holder.animation
                )

                // position is captured when the row is bound, so a later insertion before this row
                // would make the tap use a stale index.
                holder.imageView.setOnClickListener {
                    // The intent is built and started on an IO coroutine. runCatching discards any
                    // failure, including a failed cast or a failed startActivity, so a tap can end
                    // with no new screen.
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching {
                            val intent: Intent
                            // Only type 1 goes to the live preview; null or any other value opens
                            // the static card viewer.
                            if (type != null && type == 1) {
                                intent = Intent(activity, LiveWallPaperPreviewActivity::class.java)
                                intent.putExtra("file_path", wallpaper.file_path)
                                intent.putExtra("is_premium", wallpaper.is_premium)
                            } else {
                                intent = Intent(activity, StaticWallpaperCardActivity::class.java)
                                // Sends the whole list plus this row's index, so the viewer can
                                // start at the tapped wallpaper. A null list makes this cast
                                // throw.
                                intent.putExtra("wallpapers", arrayList as Serializable)
                                intent.putExtra("index", position)
                                intent.putExtra("id", id)
                                intent.putExtra("mId", mId)
                                intent.putExtra("name", name)
                                intent.putExtra("from", from)
                            }

                            activity.startActivity(intent)
                        }
                    }
                }
                // Subscribers never see the badge. Otherwise is_premium 0 hides it, while 1 or
                // null shows it.
                if (AppSharedPreferences.getBool(activity, "isSubscription")) holder.subscription.visibleOrGone(false)
                else {
                    if (wallpaper.is_premium == null || wallpaper.is_premium != 0) holder.subscription.visibleOrGone(true)
                    else holder.subscription.visibleOrGone(false)
                }
                    // The listener is attached on every bind, whether or not the badge is visible.
                    holder.subscription.setOnClickListener(AllWallpaperClickRouter(this, 0))

            }

        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
        }
    }

    companion object {
        @JvmStatic
        fun openSubscription(adapter: AllWallPaperRecyclerAdapter, view: View) {
            adapter.activity.openActivity(SubscriptionActivity::class.java)
        }
    }

    /**
     * Inflates with attachToRoot false, as RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.all_wallpaper_row, parent, false))

    /**
     * Looks up the row's three views once per holder rather than on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: CustomImageView = itemView.findViewById(R.id.imageView)
        val subscription: CustomImageView = itemView.findViewById(R.id.subscription)
        val animation: ProgressBar = itemView.findViewById(R.id.animation)
    }
}
