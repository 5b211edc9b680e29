/*
 * Shows one view at zero alpha when an animation starts; the repeat, end and cancel callbacks do
 * nothing.
 */
package com.priteno.viewmodels.logic

import android.animation.Animator
import android.view.View

class ShowViewOnStartListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) { }
    override fun onAnimationEnd(animator: Animator) { }
    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationStart(animator: Animator) {
        // Alpha goes to zero first, so the view never appears opaque before the fade begins.
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }
}
