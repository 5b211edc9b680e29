/*
 * Acts only on cancel: it snaps the bar's angle to the given progress, redraws, reports a signed
 * value and clears the animator.
 */
package com.priteno.views

import android.animation.Animator

class GradientProgressListener(
  private val progressBar         : GradientProgressBar,
  private val progress            : Double
) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {}

  override fun onAnimationCancel(animation: Animator) {
    progressBar.apply {
      angle = this@GradientProgressListener.progress.toInt()

      // Maps degrees onto the bar's scale and negates the result for direction 1, so maxValue 100
      // and angle 90 give 25, or -25.
      var angleDirection = if(direction == 1)
        (maxValue * angle.toDouble() / 360.0) * -1.0
      else
        (maxValue * angle.toDouble() / 360.0)

      invalidate()

      progressListener?.invoke(angleDirection.toInt())
      clearProgressAnimator()
    }
  }

  override fun onAnimationRepeat(animation: Animator) {}
}
