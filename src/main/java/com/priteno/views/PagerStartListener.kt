/*
 * Begins a fake drag on the tutorial pager when the animation starts, so code can then scroll it;
 * skipped if the binding or pager is null.
 */
package com.priteno.views

import android.animation.Animator

class PagerStartListener(
        private val host: TutorialView): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        host.binding?.pager?.beginFakeDrag()
    }
}
