/*
 * When the animation ends, sets the binding's root and imageViewBunny to GONE, so neither takes
 * layout space, and then cancels the view's rewindAnimator.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View

class RewindEndListener(private val view: RewindView): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.apply {
            binding.apply {
                root.visibility = View.GONE
                imageViewBunny.visibility = View.GONE
            }
            rewindAnimator.cancel()
        }
    }
}
