/*
 * Re-enables the four wallpaper action buttons when a java.util.Timer fires this task.
 */
package com.telvinia.wallpapers.hd.views

import android.widget.TextView
import java.util.TimerTask

class ShowSetWallpaperDialogTimerTask(
                     private val activity: StaticWallpaperCardActivity,
                     private val lockScreen: TextView,
                     private val homeScreen: TextView,
                     private val bothScreen: TextView,
                     private val downloadWallpaper: TextView) : TimerTask() {

    override fun run() {
        // Timer runs its tasks on its own background thread, so the view changes are posted to the
        // UI thread.
        activity.runOnUiThread {
            lockScreen.isEnabled = true
            homeScreen.isEnabled = true
            bothScreen.isEnabled = true
            downloadWallpaper.isEnabled = true
        }
    }
}
