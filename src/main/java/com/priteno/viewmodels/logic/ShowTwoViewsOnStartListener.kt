/*
 * Makes two views visible but fully transparent when an animation starts, so the animation begins
 * with both shown yet see-through. The other callbacks do nothing.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator
import android.view.View

class ShowTwoViewsOnStartListener(private val firstView: View, private val secondView: View)
    : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) { }

    override fun onAnimationStart(animator: Animator) {
        // Alpha is zeroed before visibility changes, so neither view flashes at full opacity.
        firstView.alpha = 0f
        firstView.visibility = View.VISIBLE
        secondView.alpha = 0f
        secondView.visibility = View.VISIBLE
    }
}
