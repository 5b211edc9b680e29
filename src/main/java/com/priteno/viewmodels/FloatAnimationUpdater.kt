/*
 * Copies each frame's animated value into an observable float so bound views follow the animation.
 * The animator must produce Float values for the cast to succeed.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import androidx.databinding.ObservableFloat

class FloatAnimationUpdater(val target: ObservableFloat) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        target.set(value.animatedValue as Float)
    }
}
