/*
 * Shows a row of tag buttons for one wallpaper group inside CatAllWallpaperActivity and switches
 * that screen's content when a tag is tapped. The constructor's type picks the list from
 * AssetsModels, and rowIndex holds the highlighted row. Tapping a new row logs an analytics event,
 * moves the highlight and redraws every row. It then makes the host activity clear its list and
 * either fetch the group from the API or show data the item already carries.
 */
package com.telvinia.wallpapers.hd.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.assets.AssetsModels
import com.telvinia.wallpapers.hd.mc.FeaturedMc
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.views.CatAllWallpaperActivity

/**
 * rowIndex is the selected position and is a public var; a value that matches no position leaves
 * every row unhighlighted.
 */
class TagAdapter(var context: Context, private val type: Int, var rowIndex: Int) :
    RecyclerView.Adapter<TagAdapter.ViewHolder>() {
    var itemList: ArrayList<FeaturedMc> = ArrayList()


    init {
        // Type 1 gives live tags, 2 quotes and 3 4K; any other type leaves the list empty, so
        // getItemCount returns 0.
        itemList = when (type) {
            1 -> {
                AssetsModels.getLiveList(context)
            }
            2 -> {
                AssetsModels.getQuotesList(context)
            }
            3 -> {
                AssetsModels.get4kList(context)
            }
            else -> {
                ArrayList()
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.tag_list_row, viewGroup, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.text = itemList[position].title
        holder.itemView.setOnClickListener {
            // runCatching discards any exception in the block, such as a context that is not a
            // CatAllWallpaperActivity or a non-numeric id, so the tap silently stops at that step.
            runCatching {
                // Tapping the row that is already selected returns before any logging or
                // reloading.
                if (rowIndex == holder.adapterPosition) {
                    return@setOnClickListener
                }
                val title = itemList[position].title.removeWhitespaces().removeSpecialCharacter()
                // Type 3 and any unknown type share the HD prefix; for example, type 2 sends
                // Quotes followed by the cleaned title.
                val eventPrefix = when (type) {
                    1 -> {
                        "Live"
                    }
                    2 -> {
                        "Quotes"
                    }
                    else -> {
                        "HD"
                    }
                }

                Utility.sendEvent(eventPrefix + title)

                // The highlight moves before the reload, and notifyDataSetChanged rebinds every
                // row so the old row loses its selected background.
                rowIndex = holder.adapterPosition
                notifyDataSetChanged()
                // The screen type depends on the item's primaryId, not on the adapter's type. The
                // assets number the groups 1 4K, 2 live, 4 quotes; the screens 1 live, 2 quotes, 3 4K.
                val screenType = when (itemList[position].primaryId) { "2" -> 1; "4" -> 2; else -> 3 }
                (context as CatAllWallpaperActivity).clearList(
                    screenType, itemList[position].primaryId.toInt(), itemList[position].secondaryId.toInt()
                )


                // Items with no preloaded data fall back to a load-more request keyed by primaryId
                // and secondaryId; otherwise the data goes straight to the host with the computed
                // screenType.
                if (itemList[position].data == null) {
                    (context as CatAllWallpaperActivity).hitCatalogLoadMoreApi(
                        itemList[position].primaryId.toInt(),
                        itemList[position].secondaryId.toInt()
                    )
                } else {
                    (context as CatAllWallpaperActivity).loadDataToAdapter(
                        itemList[position].data,
                        screenType
                    )
                }
            }
        }
        // The background is set on every bind because views are recycled; only the row equal to
        // rowIndex gets the selected shape.
        if (rowIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.ic_dash_btn_shape)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.ic_dash_btn_shape1)
        }
        holder.item.setTextColor(context.resources.getColor(R.color.white, context.theme))
    }

    override fun getItemCount(): Int {
        return itemList.size

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: AppCompatButton = view.findViewById(R.id.item)
    }

}
