package com.telvinia.wallpapers.hd.views

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs a card's thumbnail for the card screen's background: a small copy is box-blurred, then
 * shown on the UI thread through BlurLoadTask. fadeIn is true for the first background only.
 */
class BlurBitmapTask(
    private val activity: StaticWallpaperCardActivity,
    private val resource: Bitmap?,
    private val fadeIn: Boolean
) {
    fun run() {
        val source = resource ?: return
        runCatching {
            val blurred = blur(source)
            activity.runOnUiThread(BlurLoadTask(fadeIn, activity, blurred))
        }
    }

    private fun blur(source: Bitmap): Bitmap {
        val width = max(1, source.width / SCALE)
        val height = max(1, source.height / SCALE)
        val small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, true)
        boxBlur(pixels, width, height, false)
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return small
    }

    /** Averages each pixel with its RADIUS neighbours along the rows, or along the columns. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = max(0, i - RADIUS)
                val to = min(length - 1, i + RADIUS)
                for (k in from..to) {
                    val c = line[k]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    companion object {
        private const val SCALE = 8
        private const val RADIUS = 4

        /** The first background fades in; later ones replace the shown one at once. */
        @JvmStatic
        fun showBlurBitmap(fadeIn: Boolean, activity: StaticWallpaperCardActivity, bitmap: Bitmap) {
            if (activity.isFinishing) return
            val bgImage = activity.binding.bgImage
            bgImage.setImageBitmap(bitmap)
            if (fadeIn) {
                bgImage.alpha = 0f
                bgImage.animate().alpha(1f).setDuration(500).start()
            }
        }
    }
}
