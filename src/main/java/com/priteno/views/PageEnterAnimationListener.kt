/*
 * When the animator it listens to starts, fades and slides in the content of one post-registration
 * page from half the view's height, then hands the end of that entrance to
 * PostRegAnimationEndListener.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class PageEnterAnimationListener(
    private val animationView: PostRegAnimationView,
    private val page: PostRegAnimationView.PostRegPage
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        val contentView = animationView.findViewById<View>(page.contentLayoutId)
        if (contentView != null) {
            // Only pages after ADD_MORE_PHOTO get an extra delay on the whole entrance.
            val isNeedStartDelay = if (page.ordinal > PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO.ordinal) 1 else 0
            // Hidden up front so the content does not show during the fade's own delay.
            contentView.alpha = 0.0f
            val alphaAnimation = ObjectAnimator.ofFloat(contentView,"alpha",0.0f,1.0f)
            val yAnimation = ObjectAnimator.ofFloat(contentView,"translationY", animationView.height / 2.0f, 0.0f)

            alphaAnimation.startDelay = 200L
            yAnimation.duration = 500L
            alphaAnimation.duration = 500L
            yAnimation.interpolator = DecelerateInterpolator()
            alphaAnimation.interpolator = DecelerateInterpolator()

            val enterAnimatorSet = AnimatorSet()
            enterAnimatorSet.playTogether(alphaAnimation, yAnimation)
            // For a later page, the slide runs from 100 to 600 ms and the fade from 300 to 800 ms
            // after start; for ADD_MORE_PHOTO or earlier pages, both begin 100 ms sooner.
            enterAnimatorSet.startDelay = if (isNeedStartDelay != 0) 100L else 0L
            enterAnimatorSet.addListener(PostRegAnimationEndListener(animationView, page))
            enterAnimatorSet.start()
        }
    }
}
