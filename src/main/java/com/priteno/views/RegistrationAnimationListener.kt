/*
 * On animation end, focuses the field of the given registration step and then clears the view's
 * transitioning state; animation start does nothing.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RegistrationAnimationListener(
  private val view: RegistrationAnimationView,
  private val step: RegistrationAnimationView.Step
) : AnimatorListenerAdapter() {

  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    view.focusStepField(step)
    view.clearTransitioning()
  }

}
