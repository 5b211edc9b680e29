/*
 * Restores the tutorial progress view when its animation ends and, if the view is still visible,
 * moves the tutorial to its first step.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View
import com.priteno.managers.LikeBookManager

class TutorialAnimatorListener(
    private val progressView: LikeBookTutorialProgressView
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        LikeBookTutorialProgressView.restoreVisuals(progressView)
        // A view that is hidden or gone at the end emits nothing.
        if (progressView.visibility == View.VISIBLE) {
            LikeBookManager.tutorialStepSubject.onNext(LikeBookManager.ProgressStep.STEP1)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
