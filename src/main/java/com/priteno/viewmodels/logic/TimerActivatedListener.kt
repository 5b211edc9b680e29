/*
 * Enables the banner's button when the animation it listens to ends; start, repeat and cancel do
 * nothing.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator

class TimerActivatedListener(private val promoBanner: PromoBannerViewModel) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationRepeat(animator: Animator) { }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation still enables the
     * button.
     */
    override fun onAnimationEnd(animator: Animator) {
        promoBanner.buttonEnabled.set(true)
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
