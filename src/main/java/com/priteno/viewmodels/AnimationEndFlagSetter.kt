/*
 * Animator listener that sets the profile completion view model's animationActive flag to true
 * once an animation ends.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndFlagSetter internal constructor(
    private val viewModel: ProfileCompletionViewModel
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewModel.animationActive.set(true)
    }
}
