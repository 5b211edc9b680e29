/*
 * Ends the tutorial pager's fake drag when the animation ends normally; the ?. chain does nothing
 * if the binding or pager is null.
 */
package com.priteno.views

import android.animation.Animator

class PagerEndListener(
        private val host: TutorialView): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        host.binding?.pager?.endFakeDrag()
    }
}
