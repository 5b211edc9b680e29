/*
 * Slides a view vertically and moves mainView's bottom margin the opposite way. With height 200
 * and value 50, forward gives translation 50 and margin 150, and reverse gives translation 150 and
 * margin 50.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.view.View
import com.priteno.setBottomMargin

class SlideAnimationListener(
    private val view: View,
    private val reverse: Boolean,
    private val mainView: View,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        view.translationY = if (reverse) view.height - value else value

        mainView.setBottomMargin(if (!reverse) view.height - value else value)
    }
}
