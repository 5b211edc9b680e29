/*
 * Animator listener that hides the given text view with GONE, so it takes no layout space, once an
 * animation ends; other animation events are ignored.
 */
package com.priteno.adapters

import android.animation.Animator
import android.view.View
import android.widget.TextView

class HideOnAnimationEndListener(private val view: TextView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
