/*
 * Animator listener that hides a SurveyAnswersView's start layout when the animation it is
 * attached to ends.
 */
package com.priteno.views

import android.animation.Animator
import androidx.core.view.isVisible

class HideOnAnimationEndListener(private val view: SurveyAnswersView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * A cancelled Animator also reports its end, so a cancelled fade still hides the layout.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.startLayout.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
