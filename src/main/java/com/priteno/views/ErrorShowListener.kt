/*
 * Sets isErrorShown on the error view as the animation starts, so the flag is already true while
 * it plays.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ErrorShowListener(private val view: PhotoUploadErrorView): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.isErrorShown = true
    }
}
