/*
 * When the observed animator ends, calls playAnimation on the binding's endAnimation and then
 * startAnimation, skipping any that is null; other events are ignored.
 */
package com.priteno.views

import android.animation.Animator

class LikeBookSwipeAnimatorListener(private val view: LikeBookSwipeMotivationView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.binding?.endAnimation?.playAnimation()
        view.binding?.startAnimation?.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
