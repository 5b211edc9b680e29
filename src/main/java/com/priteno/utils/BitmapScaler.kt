package com.priteno.utils

import android.graphics.Bitmap

object BitmapScaler {

    /**
     * Scales the bitmap down so that neither side is larger than 2000 px,
     * keeping its aspect ratio.
     *
     * @param bitmap [Bitmap] for scale it down
     * @return scaled [Bitmap] or unchanged if both sides are 2000 px or less
     */
    @JvmStatic
    fun scaleDown(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // If both sides are 2000 or less, the same instance is returned, not a copy.
        if (width > 2000 || height > 2000) {
            // The longer side is pinned to 2000; 3000x4000 scales by 0.5 to 1500x2000.
            return if (height > width) {
                val resize = 2000f / bitmap.height
                val scaledWidth = (bitmap.width * resize).toInt()
                Bitmap.createScaledBitmap(bitmap, scaledWidth, 2000, false)
            } else {
                val resize = 2000f / bitmap.width
                val scaledHeight = (bitmap.height * resize).toInt()
                Bitmap.createScaledBitmap(bitmap, 2000, scaledHeight, false)
            }
        } else {
            return bitmap
        }
    }
}
