/*
 * Copies each animation frame's value into an ObservableFloat so that bound views follow the
 * animator; the animator must produce Float values.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import androidx.databinding.ObservableFloat

class ObservableFloatUpdater(private val value: ObservableFloat) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        this.value.set(value)
    }
}
