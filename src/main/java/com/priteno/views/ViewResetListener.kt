/*
 * Animator listener that sets the given view's y back to 0 when its animation ends.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewResetListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.y = 0f
    }
}
