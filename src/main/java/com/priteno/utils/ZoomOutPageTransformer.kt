/*
 * Shrinks and shifts only the page that was last seen at position 0 as it scrolls away, and resets
 * every other page to normal size.
 */
package com.priteno.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    // Hash of the page that was last fully centered; only that page is transformed
    private var centerViewHash: Int? = null

    override fun transformPage(page: View, position: Float) {
        if (position == 0F)
            // Pages are recognised by hashCode, so the stored value changes whenever a new page
            // reaches the centre.
            centerViewHash = page.hashCode()

        when (val pageHash = page.hashCode()) {
            centerViewHash -> {
                // The scale falls by 0.15 for each page of offset: 0.925 at ±0.5 and 0.85 at ±1.
                val scale = 1 - (1 - 0.85f) * abs(position)
                page.run {
                    scaleX = scale
                    scaleY = scale
                    // The page is shifted against the scroll, for example right by half its width
                    // at -0.5, so it shrinks almost in place.
                    translationX = (if (position < 0) 1 else -1) * width.toFloat() * abs(position)
                    // A negative Z draws it behind its neighbours, whose Z is reset to 0.
                    translationZ = -1f
                }
            }
            else -> {
                // Pages are reused views, so any leftover transform must be cleared.
                page.apply {
                    scaleX = 1f
                    scaleY = 1f
                    translationX = 0f
                    translationZ = 0f
                }
            }
        }
    }
}
