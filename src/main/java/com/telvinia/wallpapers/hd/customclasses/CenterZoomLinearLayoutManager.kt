package com.telvinia.wallpapers.hd.customclasses

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list whose cards shrink with their distance from the centre: a card shrinkDistance
 * (a part of half the width) or more away is scaled down by shrinkAmount. Scrolling can be
 * switched off, as the card screen does while an ad card waits for its ad.
 */
class CenterZoomLinearLayoutManager(
    context: Context,
    private val shrinkDistance: Float,
    private val shrinkAmount: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {
    private var scrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        scrollEnabled = flag
    }

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val distance = shrinkDistance * midpoint
        if (distance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val scale = 1f - shrinkAmount * min(distance, abs(midpoint - childMidpoint)) / distance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
