/*
 * View extensions for entrance animations. With animate true, they run a linear fade-in,
 * optionally with a slide back to translationY 0, after a 400 ms delay. With false, they only set
 * the hidden starting state.
 */
package com.priteno.viewmodels

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

fun View.animateFadeIn(animate: Boolean) {
    if (animate) {
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            interpolator = LinearInterpolator()
            startDelay = 400L
            duration = 400L
            start()
        }
    } else {
        this.alpha = 0f
    }
}

fun View.animateFadeInSlideUp(animate: Boolean) {
    if (animate) {
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply alpha@{
            ObjectAnimator.ofFloat(this@animateFadeInSlideUp, "translationY", 0f).apply translation@{
                AnimatorSet().apply {
                    startDelay = 400L
                    // The AnimatorSet duration applies to both children, so the fade and the slide
                    // each take 600 ms.
                    duration = 600L
                    interpolator = LinearInterpolator()
                    playTogether(this@alpha, this@translation)
                    start()
                }
            }
        }
    } else {
        this.alpha = 0f
        // Starts 100 px down so that the slide to 0 moves the view upward.
        this.translationY = 100f
    }
}
