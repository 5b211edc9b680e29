/*
 * Drives a view's layout height from each frame of a ValueAnimator.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class HeightUpdateListener2(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        // The value is read through its string form, so the animator must emit whole numbers:
        // "120" parses, "120.5" throws.
        params.height = animation.animatedValue.toString().toInt()
        // Reassigning the params requests a new layout with the new height.
        view.layoutParams = params
    }
}
