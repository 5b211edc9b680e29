/*
 * Applies one animated Float to the view's x scale, y scale and alpha on every frame, so size and
 * opacity change together.
 */
package com.priteno.views

import android.animation.ValueAnimator

class RewindAnimatorUpdateListener(private val rewindView: RewindView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        rewindView.scaleX = animator.animatedValue as Float
        rewindView.scaleY = animator.animatedValue as Float
        rewindView.alpha = animator.animatedValue as Float
    }
}
