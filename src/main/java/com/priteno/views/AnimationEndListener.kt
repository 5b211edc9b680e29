/*
 * Clears the animating state of a PostRegAnimationView when an animator it listens to finishes.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    private val animationView: PostRegAnimationView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also reached after a cancel, since Android follows onAnimationCancel with
        // onAnimationEnd.
        animationView.resetAnimating()
    }
}
