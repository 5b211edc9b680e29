/*
 * Makes the rewind view's root visible as the animation starts, the reverse of RewindEndListener,
 * which sets it back to GONE at the end.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View

class RewindStartListener(private val view: RewindView): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        view.binding.root.visibility = View.VISIBLE
    }
}
