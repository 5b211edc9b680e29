/*
 * After layout, starts an endless shine that slides the overlay across the icon.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

class GlowButtonLayoutListener(private val button: GlowButton) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        // Unregisters first, so the animator is built once per registration and not on every
        // layout pass.
        button.icon?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        button.overlay?.translationX = -(button.overlay!!.width).toFloat()
        // Clears any earlier animator so only one shine runs; overlay and icon must be non-null
        // here.
        button.fadeAnimator?.removeAllListeners()
        button.fadeAnimator?.cancel()
        button.fadeAnimator = ObjectAnimator.ofFloat(button.overlay,
        "translationX",
        -(button.overlay!!.width).toFloat(),
        (button.icon!!.width).toFloat()).apply {
            duration = 2000
            startDelay = 1000
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        button.fadeAnimator?.start()
    }
}
