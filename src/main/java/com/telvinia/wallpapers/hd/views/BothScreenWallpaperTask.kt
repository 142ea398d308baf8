package com.telvinia.wallpapers.hd.views

import android.app.WallpaperManager
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.showLongToast

/**
 * Sets the card screen's bitmap on the lock screen and then the home screen; the event, toast and
 * preference follow on the UI thread through WallpaperApplyTask. A failure is swallowed, as on the
 * single-screen setters.
 */
class BothScreenWallpaperTask(private val activity: StaticWallpaperCardActivity) {
    fun run() {
        try {
            val wallpaperManager = WallpaperManager.getInstance(activity)
            wallpaperManager.setBitmap(activity.bitmap, null, true, WallpaperManager.FLAG_LOCK)
            wallpaperManager.setBitmap(activity.bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            activity.runOnUiThread(WallpaperApplyTask(activity, 0))
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        @JvmStatic
        fun notifyWallpaperUpdated(activity: StaticWallpaperCardActivity) {
            Utility.sendEvent("ApplyHD")
            Utility.sendEvent("ApplyHD" + activity.intent.getStringExtra("name")?.removeWhitespaces()?.removeSpecialCharacter())
            activity.showLongToast("Wallpaper updated")
            AppSharedPreferences.setBool(activity, "isWallpaperChanged", true)
        }
    }
}
