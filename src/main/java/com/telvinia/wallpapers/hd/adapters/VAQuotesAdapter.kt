/*
 * Lists quote categories from bundled assets as image-and-title tiles and opens
 * CatAllWallpaperActivity for the tapped one. The list is read once when the adapter is built, and
 * no code here changes it afterwards. Each bind loads the tile image and sets a click listener.
 * That listener logs an event and starts the activity with the ids of that category.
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

class VAQuotesAdapter(var context: Context) :
    RecyclerView.Adapter<VAQuotesAdapter.ViewHolder>() {
    /**
     * Read once at construction; getItemCount reports its size.
     */
    private var itemList: ArrayList<FeaturedMc> = AssetsModels.getQuotesList(context)


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.quotes_list_row1, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = itemList[position].title

        // Images come from the app's assets at quotes/<fileName>.webp, and DiskCacheStrategy.ALL
        // lets Glide keep both the source and the resized result on disk.
        Glide.with(context).load(
            Uri.parse(
                "file:///android_asset/quotes/" + itemList[position].fileName + ".webp"
            )
        ).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        holder.itemView.setOnClickListener {
            // The work runs on an IO coroutine, and runCatching drops any failure, so a bad item
            // simply starts nothing.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // The event is sent before the ids are parsed, so an item with a non-numeric
                    // id still logs the event but opens no screen.
                    Utility.sendEvent("Quotes" + itemList[position].title)
                    val intent = Intent(context, CatAllWallpaperActivity::class.java)
                    // Type 2 marks quotes; for example, an item with primaryId 4 and secondaryId 7
                    // at position 3 sends mId 4, id 7 and index 3.
                    intent.putExtra("type", 2)
                    intent.putExtra("id", itemList[position].secondaryId.toInt())
                    intent.putExtra("mId", itemList[position].primaryId.toInt())
                    intent.putExtra("index", position)
                    intent.putExtra("title", itemList[position].title)
                    context.startActivity(intent)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: CustomImageView = view.findViewById(R.id.image)
        var title: TextView = view.findViewById(R.id.title)
    }

}
