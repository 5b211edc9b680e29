/*
 * Holds observable animation values for a boost banner, which bound views read and animators
 * write. When the animation using startAnimationListener starts, it launches a 300 ms progress
 * animator after a 600 ms delay, and each frame writes progress and its inverse percentage. The
 * companion update functions copy an animator's current value into scale, progress or slide
 * offset. endAnimationListener sets animationFinished when its animation ends.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.priteno.utils.AnimatorListenerBase

class BoostBannerViewModel(app: Application) : BaseViewModel2(app) {
    val animationFinished = ObservableBoolean()
    val endAnimationListener: AnimatorListenerBase = object : AnimatorListenerBase() {
        override fun onAnimationEnd(animation: Animator) {
            animationFinished.set(true)
        }
    }
    val inverseProgress = ObservableFloat(100.0f)
    val progress = ObservableFloat(0.0f)
    val scale = ObservableFloat(1.0f)
    /**
     * Stays at -100 until onSlideUpdate writes animated values into it.
     */
    val slideOffset = ObservableFloat(-100.0f)
    val startAnimationListener: AnimatorListenerBase = object : AnimatorListenerBase() {
        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            super.onAnimationStart(animation, isReverse)
            // Progress runs from 0 to 1 after a short delay
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 300L
            animator.startDelay = 600L
            animator.addUpdateListener { onProgressUpdate(this@BoostBannerViewModel, it) }
            animator.addListener(ProgressAnimationListener(this@BoostBannerViewModel))
            animator.start()
        }
    }

    companion object {
        @JvmStatic
        fun onScaleUpdate(viewModel: BoostBannerViewModel, animator: ValueAnimator) {
            viewModel.scale.set(animator.animatedValue as Float)
        }

        @JvmStatic
        fun onProgressUpdate(viewModel: BoostBannerViewModel, animator: ValueAnimator) {
            viewModel.progress.set(animator.animatedValue as Float)
            // Example: an animated value of 0.25 gives progress 0.25 and inverseProgress 75, so
            // inverseProgress falls from 100 to 0 as progress rises.
            viewModel.inverseProgress.set(100.0f - (animator.animatedValue as Float) * 100.0f)
        }

        @JvmStatic
        fun onSlideUpdate(viewModel: BoostBannerViewModel, animator: ValueAnimator) {
            viewModel.slideOffset.set(animator.animatedValue as Float)
        }
    }
}
