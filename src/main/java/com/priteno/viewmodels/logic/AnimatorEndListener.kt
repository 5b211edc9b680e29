/*
 * Adapts a lambda into an Animator listener that runs it from onAnimationEnd only; the other
 * callbacks do nothing.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator

class AnimatorEndListener(private val endAction: () -> Unit): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        endAction()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

}
