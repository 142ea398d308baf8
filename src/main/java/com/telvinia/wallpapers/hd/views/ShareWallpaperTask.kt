/*
 * Shares the wallpaper of the card in view with other apps. run resolves the card's image path
 * from the adapter and hands it to Glide; the bitmap arrives in the target's onResourceReady, and
 * share writes it to a file and launches the chooser. A failure at any of these stages ends in a
 * toast.
 */
package com.telvinia.wallpapers.hd.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telvinia.wallpapers.hd.utilite.showLongToast
import java.io.File
import java.io.FileOutputStream

/**
 * Shares the card in view: its image is loaded, written to the cache folder and offered through a
 * chooser as a FileProvider content URI.
 */
class ShareWallpaperTask(private val activity: StaticWallpaperCardActivity) {
    fun run() {
        val position = activity.visiblePosition
        // NO_POSITION is -1, so any index from 0 up is asked for its path; a missing adapter also
        // yields null.
        val path = if (position > RecyclerView.NO_POSITION) activity.adapter?.getPath(position) else null
        if (path.isNullOrEmpty()) {
            activity.showLongToast("Something Went Wrong! Try Again.")
            return
        }
        // A CustomTarget without a size loads at the original dimensions; DiskCacheStrategy.ALL
        // keeps both the source and the decoded result on disk.
        Glide.with(activity)
            .asBitmap()
            .load(Uri.parse(path))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    share(resource)
                }

                // Nothing holds the bitmap after share returns, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    activity.showLongToast("Something went wrong. Try again!")
                }
            })
    }

    private fun share(bitmap: Bitmap) {
        try {
            // The same cache file name is reused, so each share overwrites the previous image.
            val file = File(activity.cacheDir, "wallpaper.png")
            activity.saveImageToStream(bitmap, FileOutputStream(file))
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the cache folder, or getUriForFile throws and the catch shows the toast.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the receiving app open the content URI without any storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            activity.showLongToast("Something went wrong. Try again!")
        }
    }
}
