/*
 * On animation cancel, ends the fake drag on the tutorial's pager; the ?. chain skips the call
 * when the binding or pager is null.
 */
package com.priteno.views

import android.animation.Animator

class PagerCancelListener(
        private val host: TutorialView): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {
        host.binding?.pager?.endFakeDrag()
    }
}
