/*
 * Starts two 300 ms animators together when the progress animation ends and hands each frame to
 * BoostBannerViewModel's static update hooks for this view model.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import com.priteno.utils.AnimatorListenerBase

/**
 * Once the progress has filled, the banner slides in (offset -100 to 0) and pulses once.
 */
class ProgressAnimationListener(private val viewModel: BoostBannerViewModel) : AnimatorListenerBase() {
    override fun onAnimationEnd(animation: Animator) {
        ValueAnimator.ofFloat(-100.0f, 0.0f).apply {
            duration = 300L
            addUpdateListener { BoostBannerViewModel.onSlideUpdate(viewModel, it) }
            start()
        }
        // The pulse runs over the same 300 ms as the slide and ends back at scale 1.0.
        ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
            duration = 300L
            addUpdateListener { BoostBannerViewModel.onScaleUpdate(viewModel, it) }
            start()
        }
    }
}
