/*
 * Re-enables the banner's button once the animation it listens to finishes, and ignores every
 * other animation event.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator

class ButtonActivatedListener(private val promoBanner: PromoBannerViewModel) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still enables
        // the button.
        promoBanner.buttonEnabled.set(true)
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
