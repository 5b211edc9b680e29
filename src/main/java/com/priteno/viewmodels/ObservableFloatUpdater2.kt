/*
 * Copies each animation frame's value into an ObservableFloat so that data-bound views follow the
 * animator.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import androidx.databinding.ObservableFloat

/**
 * Kotlin lambda: Updates ObservableFloat from animation (alternative)
 */
class ObservableFloatUpdater2(
    private val observableValue: ObservableFloat
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = StoryCameraViewModel.Companion
        // The animator must produce Float values, as ofFloat does, or this cast throws.
        observableValue.set(animation.animatedValue as Float)
    }
}
