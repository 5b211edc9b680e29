/*
 * Adapts a no-argument callback into an animator listener that runs it only when the animation is
 * cancelled and ignores start, repeat and end.
 */
package com.priteno.viewmodels

import android.animation.Animator

class AnimatorCancelListener(private val callback: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        callback()
    }

    override fun onAnimationStart(animation: Animator) {}

}
