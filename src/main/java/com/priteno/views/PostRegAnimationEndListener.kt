/*
 * When an animation ends, tells the view's page listener, if one is set, which page was reached,
 * then resets the view's animating state.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class PostRegAnimationEndListener(
    private val view: PostRegAnimationView,
    private val item: PostRegAnimationView.PostRegPage
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.pageListener?.onPageChanged(item)
        view.resetAnimating()
    }
}
