package com.priteno.views

import android.animation.Animator
import android.view.View

/*
Hack to prevent clicks on view while its animator is running
 */
class ClickableAnimatorListener(private val view: View): Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.isClickable = true
    }

    override fun onAnimationCancel(animation: Animator) {}

    /**
     * Clicks are blocked for the whole run and turned back on only in onAnimationEnd.
     */
    override fun onAnimationStart(animation: Animator) {
        view.isClickable = false
    }

}
