/*
 * Wraps a no-argument callback as an Animator listener that acts only when the animation ends.
 */
package com.priteno.viewmodels

import android.animation.Animator

class AnimatorEndListener(private val endCallback: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) = endCallback.invoke()

    /**
     * Cancelling an Animator still triggers onAnimationEnd, so the callback runs then too.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
