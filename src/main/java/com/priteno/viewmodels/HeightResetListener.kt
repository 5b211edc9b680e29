/*
 * An animator listener that acts only when an animation ends: it sets the view's layout height to
 * a fixed value and requests a new layout. Android also calls onAnimationEnd after a cancel.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.view.View

class HeightResetListener(private val view: View, private val targetHeight: Int) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.layoutParams.height = targetHeight
        view.requestLayout()
    }
}
