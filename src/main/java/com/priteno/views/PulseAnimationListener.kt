/*
 * After each run of the animator set, decides whether to replay it on the badge target or call the
 * badge counter's onFinished callback, counting runs in the shared IntRef.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import kotlin.jvm.internal.Ref

class PulseAnimationListener(
        private val counter: Ref.IntRef,
        private val target: View,
        private val animatorSet: AnimatorSet,
        private val badgeCounter: BadgeCounter): Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        // Post-increment tests the old value: from 0, the first end replays (0 < 1) and the second
        // finishes (1 < 1 fails).
        if (counter.element++ < 1) {
            target.scaleX = 0.3f
            target.scaleY = 0.3f
            target.alpha = 1.0f
            animatorSet.startDelay = 0
            if (badgeCounter.isAttachedToWindow)
                animatorSet.start()
            else {

                BadgeCounter.resetView(badgeCounter, target)
            }
        } else
            BadgeCounter.getOnFinished(badgeCounter)?.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
