/*
 * Each frame copies the animator's value, which must be an Int, into the background's alpha.
 */
package com.priteno.views

import android.animation.ValueAnimator

class AlphaUpdateListener(val view: ReactionAnimationView) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    view.background.alpha = animation.animatedValue as Int
  }
}
