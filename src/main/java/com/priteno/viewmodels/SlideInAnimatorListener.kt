/*
 * Chains a second animation onto the one it listens to. When that animation ends, it starts a
 * 1.3-second eased value running from -100 to the screen height and passes every frame to the view
 * model's onSlideUpdate.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.priteno.utils.ScreenUtils

class SlideInAnimatorListener(internal val viewModel: BoostBannerViewModel) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val slideOutAnimation = ValueAnimator.ofFloat(-100.0f, ScreenUtils.getScreenHeight(viewModel.app))
        slideOutAnimation.duration = 1300L
        slideOutAnimation.interpolator = AccelerateDecelerateInterpolator()
        slideOutAnimation.addUpdateListener { viewModel.onSlideUpdate(it) }
        slideOutAnimation.start()
    }

    /**
     * Cancelling does not stop the chain, because Android calls onAnimationEnd after
     * onAnimationCancel, so the slide still starts.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
