package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RegistrationEndListener(private val view:RegistrationAnimationView): AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Clears the transitioning flag when the animation ends, so canStartSwipe in
            // PreviousStepClickListener lets steps change again.
            view.clearTransitioning()
        }
    }
