package com.priteno.viewmodels.logic

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Loops the constructor's animator; onAnimationEnd restarts it each time it ends, unless it was cancelled.
 */
class AnimatorLoopListener(private val animator: ValueAnimator): Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationCancel(animator: Animator) { cancelled = true }

    // Starts the animator again each time an animation ends, unless it was cancelled, so it loops
    override fun onAnimationEnd(animator: Animator) {
        // this. selects the constructor's animator; the parameter of the same name is the one that
        // ended.
        if (!cancelled) this.animator.start()
    }

    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationStart(animator: Animator) {
        cancelled = false
    }

}
