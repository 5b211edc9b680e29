/*
 * Animates a view's height only for the page being animated to; any other page is held at zero
 * height on every frame.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class PageHeightUpdateListener(
    private val view: View,
    private val finalPage: PostRegAnimationView.PostRegPage,
    private val page: PostRegAnimationView.PostRegPage
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Animated values must be whole numbers, because they are parsed from their string form.
        params.height = if (finalPage == page)
            animation.animatedValue.toString().toInt()
        else 0
        view.layoutParams = params
    }
}
