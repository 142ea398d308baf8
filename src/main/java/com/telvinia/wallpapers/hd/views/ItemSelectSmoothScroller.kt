package com.telvinia.wallpapers.hd.views

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The card screen's opening scroll: millisPerPixel sets its pace, and the screen's isRunningFlag
 * stays set while it runs, so that the scroll listener leaves the background alone until it stops.
 */
open class ItemSelectSmoothScroller(
    private val millisPerPixel: Float,
    private val activity: StaticWallpaperCardActivity,
    context: Context
) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = millisPerPixel

    override fun onStart() {
        super.onStart()
        activity.isRunningFlag = true
    }

    override fun onStop() {
        super.onStop()
        activity.isRunningFlag = false
    }
}
