/*
 * Writes the card screen's bitmap to shared storage and reports back on the UI thread. run picks
 * the storage path by SDK level, and both branches hand the bitmap and an output stream to the
 * activity's saveImageToStream; success and failure each end in a runOnUiThread call.
 * notifyDownloadDone holds the UI-side steps: analytics events, a toast and, while the flag
 * allows, the rating prompt.
 */
package com.telvinia.wallpapers.hd.views

import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.showLongToast
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the card screen's bitmap as a PNG in Pictures/<app name> (from Q on through MediaStore,
 * before Q as a file registered through the DATA column); the result shows on the UI thread.
 */
class DownloadWallpaperTask(private val activity: StaticWallpaperCardActivity) {
    fun run() {
        try {
            val resolver = activity.contentResolver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = activity.contentValues().apply {
                    // The relative path places the image under Pictures in a folder named after
                    // the app.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${activity.getString(R.string.app_name)}")
                    // hidden from other apps until the bytes are written
                    put(MediaStore.MediaColumns.IS_PENDING, true)
                }
                // insert may return null; the write and the update are then skipped.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    activity.saveImageToStream(activity.bitmap, resolver.openOutputStream(uri))
                    // Clearing IS_PENDING through the same values object publishes the finished
                    // image; the update also rewrites the relative path, which is unchanged.
                    values.put(MediaStore.MediaColumns.IS_PENDING, false)
                    resolver.update(uri, values, null, null)
                }
            } else {
                @Suppress("DEPRECATION")
                val imagesDir = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))
                // mkdirs also creates any missing parent folders.
                if (!imagesDir.exists()) imagesDir.mkdirs()
                // The current time in milliseconds names the file, so repeated saves do not
                // overwrite one another unless they fall in the same millisecond.
                val file = File(imagesDir, System.currentTimeMillis().toString() + ".png")
                activity.saveImageToStream(activity.bitmap, FileOutputStream(file))
                @Suppress("DEPRECATION")
                val values = activity.contentValues().apply { put(MediaStore.Images.Media.DATA, file.absolutePath) }
                // Before Q, the file is written first and then registered by its absolute path in
                // DATA, so it appears in the media index.
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            activity.runOnUiThread(DeferredActivityTask(activity, 1))
        } catch (e: Exception) {
            // Any exception from either branch ends here; the toast goes through runOnUiThread, so
            // it shows on the UI thread whichever thread run is on.
            activity.runOnUiThread { activity.showLongToast("Something went wrong. Try again!") }
        }
    }

    companion object {
        @JvmStatic
        fun notifyDownloadDone(activity: StaticWallpaperCardActivity) {
            Utility.sendEvent("DwdHD")
            // The second event appends the card name with whitespace and other non-alphanumerics
            // removed, so "Dark Sky!" gives "DwdHDDarkSky"; with no name extra the null is
            // concatenated, giving "DwdHDnull".
            Utility.sendEvent("DwdHD" + activity.intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
            activity.showLongToast("Wallpaper Saved!")
            // The rating dialog opens on each download for as long as isShownRating reads false.
            if (!AppSharedPreferences.getBool(activity, "isShownRating")) activity.showRatingDialog()
        }
    }
}
