/*
 * Makes the view visible as soon as an animation starts, so a show animation runs on a visible
 * view; other events are ignored.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View

class ViewShowListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {
        view.visibility = View.VISIBLE
    }

}
