/*
 * Loops a badge animation: each time it ends, the badge counter and target go to
 * BadgeCounter.resetView and the set starts again while the shared done flag stays false.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import kotlin.jvm.internal.Ref

class BadgeAnimationEndListener(
        private val badgeCounter: BadgeCounter,
        private val target: View,
        private val doneFlag: Ref.BooleanRef,
        private val animatorSet: AnimatorSet) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        BadgeCounter.resetView(badgeCounter, target)
        // Setting doneFlag.element to true elsewhere stops the loop after the current run.
        if (!doneFlag.element)
            animatorSet.start()
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
