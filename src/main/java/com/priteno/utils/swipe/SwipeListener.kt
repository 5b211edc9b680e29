package com.priteno.utils.swipe

import android.view.View
import com.priteno.managers.AppManager

/**
 * Fades the scrim behind the dragged view as it moves away, and closes the screen once the view
 * was swiped off.
 */
class SwipeListener(private val view: View, private val config: SwipeConfig) {

    /** fraction runs from 0 (in place) to 1 (fully dragged away). */
    fun onSlide(container: View, fraction: Float) {
        container.background?.alpha = ((1f - fraction) * config.backgroundAlpha * 255).toInt().coerceIn(0, 255)
    }

    fun onDismissed() {
        view.visibility = View.INVISIBLE
        AppManager.popFragmentIfPossible()
    }
}
