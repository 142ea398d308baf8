/*
 * Lists live-wallpaper categories that are loaded from bundled assets when the adapter is built.
 * Each row shows a title and a webp thumbnail read from the app's assets. A tap logs an analytics
 * event and opens the category's wallpaper list, passing its ids and title as extras. The list is
 * filled once at construction and not reloaded by anything here.
 */
package com.telvinia.wallpapers.hd.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.assets.AssetsModels
import com.telvinia.wallpapers.hd.customclasses.CustomImageView
import com.telvinia.wallpapers.hd.mc.FeaturedMc
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.views.CatAllWallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class CatalogLiveAdapter(var context: Context) : RecyclerView.Adapter<CatalogLiveAdapter.ViewHolder>() {
    /**
     * Built from the context given at construction, so the catalog is fixed for this adapter's
     * lifetime.
     */
    var itemList: ArrayList<FeaturedMc> = AssetsModels.getLiveList2(context)
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = itemList.get(position).title
        Glide.with(context).load(Uri.parse("file:///android_asset/live/" + itemList.get(position).fileName + ".webp")).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image)


        holder.itemView.setOnClickListener {
            // Runs on an IO coroutine inside runCatching, so a failing event send, id conversion
            // or activity start is silently dropped. position is the one captured at bind time.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    Utility.sendEvent("Live" + itemList.get(position).title)

                    val intent = Intent(context, CatAllWallpaperActivity::class.java)
                    // type 1 marks the category as live for the opened screen. secondaryId becomes
                    // id and primaryId becomes mId.
                    intent.putExtra("type", 1)
                    intent.putExtra("id", itemList.get(position).secondaryId.toInt())
                    intent.putExtra("mId", itemList.get(position).primaryId.toInt())
                    intent.putExtra("index", position)
                    intent.putExtra("title", itemList.get(position).title)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.live_catalog_list_row, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: CustomImageView = view.findViewById(R.id.image)
        var title: TextView = view.findViewById(R.id.title)

    }
}
