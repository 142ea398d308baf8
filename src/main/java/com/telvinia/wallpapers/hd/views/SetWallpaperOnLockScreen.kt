/*
 * Sets the activity's bitmap as the lock-screen wallpaper and then posts a follow-up task to the
 * UI thread. notifyWallpaperUpdated is the completion step: it logs two analytics events, shows a
 * toast and records the change in preferences.
 */
package com.telvinia.wallpapers.hd.views

import android.app.WallpaperManager
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.removeSpecialCharacter
import com.telvinia.wallpapers.hd.utilite.removeWhitespaces
import com.telvinia.wallpapers.hd.utilite.showLongToast

object SetWallpaperOnLockScreen {
    fun applyWallpaper(activity: StaticWallpaperCardActivity) {
        try {
            val wallpaperManager = WallpaperManager.getInstance(activity)
            // FLAG_LOCK limits the change to the lock screen, and the null crop hint uses the
            // whole bitmap. Any Throwable here skips the posted task.
            wallpaperManager.setBitmap(
                activity.bitmap,
                null,
                true,
                WallpaperManager.FLAG_LOCK
            )
            activity.runOnUiThread(LockScreenWallpaperTask(activity, 0))
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun notifyWallpaperUpdated(activity: StaticWallpaperCardActivity){
        Utility.sendEvent("ApplyHD")
        // A missing "name" extra makes the safe calls yield null, which string concatenation turns
        // into the event "ApplyHDnull".
        val eventName = "ApplyHD" + (activity.intent.getStringExtra("name")
                ?.removeWhitespaces()
                ?.removeSpecialCharacter())
        Utility.sendEvent(eventName)
        activity.showLongToast("Wallpaper updated")
        AppSharedPreferences.setBool(activity, "isWallpaperChanged", true)
    }

}
