/*
 * Clears the error view's isErrorShown flag only once the animation has finished, not when it
 * starts.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ErrorHideListener(private val view: PhotoUploadErrorView): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.isErrorShown = false
    }
}
