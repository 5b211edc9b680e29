/*
 * Animates a view's height by writing each frame's value into its FrameLayout params.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class ViewHeightUpdateListener(private val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            // The animator must give Int values, because the value is parsed from its text and a
            // Float such as "12.0" makes toInt throw NumberFormatException.
            height = animator.animatedValue.toString().toInt()
        }
    }

}
