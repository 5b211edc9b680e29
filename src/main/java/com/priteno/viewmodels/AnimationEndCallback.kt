package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs the callback after the superclass handler, on every end event.
 */
class AnimationEndCallback(private val callback: () -> Unit): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        callback()
    }
}
