/*
 * Applies an animator's current value to both the X and Y scale of a view on each update; values
 * that are not Float are ignored.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    (animation.animatedValue as? Float)?.run {
      view.scaleX = this
      view.scaleY = this
    }
  }
}
