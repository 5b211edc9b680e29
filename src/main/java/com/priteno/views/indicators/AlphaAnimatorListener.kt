/*
 * Passes each animation frame's float value to setHeightOfWidth on the view, so a ValueAnimator
 * drives it.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator
import android.view.View
import com.priteno.setHeightOfWidth

class AlphaAnimatorListener(val view: View?) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view!!.setHeightOfWidth(animator.animatedValue as Float)
    }
}
