/*
 * When the animator starts, calls animateStepIn and then focusStepField for the step it was built
 * with; end, cancel and repeat keep the adapter's empty behavior.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RegistrationAnimatorListener internal constructor(
    private val view: RegistrationAnimationView,
    private val state: RegistrationAnimationView.Step
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.animateStepIn(view, state)
        view.focusStepField(state)
    }
}
