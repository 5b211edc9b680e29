/*
 * Each animation frame copies the animator's current value into the owner's scale field, parsing
 * it through its string form.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator

class AnimatorUpdateHandler(private val owner: ProfileCompletionViewModel) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) = with(owner) {
        scale.set(animation.animatedValue.toString().toFloat())
    }
}
