/*
 * When an animation is cancelled, passes the badge counter and its target view to
 * BadgeCounter.resetView; the end, start and repeat callbacks do nothing.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View

class BadgeCancelListener(private val badgeCounter: BadgeCounter, private val target: View): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {
        BadgeCounter.resetView(badgeCounter, target)
    }
}
