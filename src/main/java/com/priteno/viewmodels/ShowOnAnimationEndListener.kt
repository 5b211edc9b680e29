/*
 * Shows the verify-profile overlay by setting overlayVisible once an animation ends, including
 * when it is cancelled.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowOnAnimationEndListener(private val viewModel: VerifyProfileViewModel) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        viewModel.overlayVisible.set(true)
    }
}
