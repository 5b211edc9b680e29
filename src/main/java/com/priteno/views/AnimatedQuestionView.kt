/*
 * Shows two stacked question images that cross-fade back and forth while the view is active.
 * setActive stores the flag, shows or hides the view, and starts or cancels the pulse. The attach
 * and detach hooks cancel the animator when the view leaves a window and restart it on return, as
 * long as the stored flag is still true.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import bindings.AnimatedQuestionBinding

class AnimatedQuestionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val startImage: AppCompatImageView
    private val endImage: AppCompatImageView
    /**
     * Each start replaces this animator, and both setActive(false) and detach set it back to null.
     */
    private var animator: ValueAnimator? = null
    private var active = false

    init {
        val view = AnimatedQuestionBinding.inflate(LayoutInflater.from(context), this, true)
        startImage = view.questionStart
        endImage = view.questionEnd
    }

    private fun startPulseAnimation() {
        // Cancels any running pulse first so that repeated setActive(true) or attach calls never
        // leave two animators writing the alphas.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            // Cross-fades the two question images
            addUpdateListener { updated ->
                val value = updated.animatedValue as Float
                // The two alphas always sum to 1. For example, a value of 0.25 gives the start
                // image 0.25 and the end image 0.75.
                startImage.alpha = value
                endImage.alpha = 1 - value
            }
            duration = 1500L
            interpolator = AccelerateDecelerateInterpolator()
            reverse()
            repeatMode = ValueAnimator.REVERSE
            // The animation ping-pongs forever until setActive(false) or detach cancels it.
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun setActive(active: Boolean) {
        this.active = active
        visibility = if (active) View.VISIBLE else View.GONE
        if (active) {
            startPulseAnimation()
        } else {
            animator?.cancel()
            animator = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach cancelled the pulse, so it is restarted here if the view is still meant to be
        // active.
        if (active) {
            startPulseAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The active flag is left as it is, so reattaching resumes the pulse.
        animator?.cancel()
        animator = null
    }
}
