package com.priteno.views

import android.animation.Animator
import com.priteno.managers.LikeBookManager
import com.priteno.model.enums.TutorialStepProgress

/**
 * Publishes STEP12 when the animator it is attached to starts. The other callbacks do nothing.
 */
class Step12Listener: Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP12)
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
