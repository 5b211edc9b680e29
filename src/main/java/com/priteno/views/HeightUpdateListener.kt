/*
 * Copies each animated value into a view's height, so a ValueAnimator can grow or shrink the view.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class HeightUpdateListener(val target: View) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator)
    {
        // The view's parent must give it FrameLayout.LayoutParams, or this cast fails.
        val params = target.layoutParams as FrameLayout.LayoutParams
        params.height = (animation.animatedValue.toString()).toInt()
        target.layoutParams = params
    }
}
