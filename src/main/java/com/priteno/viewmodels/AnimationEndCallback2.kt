/*
 * Animator listener that, on end, runs onEnd, sets the target view's alpha to 0 unless hideOnEnd
 * is true, then detaches itself.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

class AnimationEndCallback2(private val onEnd: () -> Unit, private val hideOnEnd: Boolean, private val target: View, private val animator: ValueAnimator) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator)
    {
        onEnd()
        if (!hideOnEnd) target.alpha = 0f
        // Removing itself means later runs of the same animator won't call onEnd again.
        animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
