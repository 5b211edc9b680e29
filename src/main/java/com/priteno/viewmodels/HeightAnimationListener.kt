/*
 * Resizes a view frame by frame as an animation runs.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.view.View

class HeightAnimationListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must emit Int values, as from ofInt; any other type fails this cast.
        val viewHeight = animation.animatedValue as Int
        view.layoutParams.height = viewHeight
        view.requestLayout()
    }
}
