package com.priteno.views

import android.view.View

class PreviousStepClickListener(private val view: RegistrationAnimationView): RegistrationAnimationView.SwipeDismissListener() {

    override fun onSwipeDismiss(clicked: View) {
        if (!canStartSwipe()) return
        view.animateBackStep(clicked, view.steps[view.currentStep - 1])
    }

    /**
     * Refuses at step 0 and during a transition. onSwipeDismiss relies on this to keep currentStep
     * - 1 a valid index.
     */
    override fun canStartSwipe() = view.currentStep - 1 >= 0 && !view.isTransitioning()

}
