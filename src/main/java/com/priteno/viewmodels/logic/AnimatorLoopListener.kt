package com.priteno.viewmodels.logic

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Loops the constructor's animator; onAnimationEnd restarts it each time it ends.
 */
class AnimatorLoopListener(private val animator: ValueAnimator): Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) { }

    // Starts the animator again each time an animation ends, so it loops
    override fun onAnimationEnd(animator: Animator) {
        // this. selects the constructor's animator; the parameter of the same name is the one that
        // ended.
        this.animator.start()
    }

    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationStart(animator: Animator) {
    }

}
