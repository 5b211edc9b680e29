/*
 * Clears the banner's counter flag when the animation it listens to ends, so a later true value
 * notifies observers again.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator

class ClearFlagOnEndListener(private val promoBanner: PromoBannerViewModel) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) {
        // ObservableBoolean only notifies on a change, so the counter animation can only replay
        // after this reset.
        promoBanner.bgCounterVisible.set(false)
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
