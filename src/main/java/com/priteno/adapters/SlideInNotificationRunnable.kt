/*
 * When run, reads the root view's height and builds two animators that start together after a 1.5
 * second delay. One runs from zero up to that height and feeds the title; the other runs from
 * minus that height back to zero and feeds the item. Listeners on the set handle its events for
 * the item and the title.
 */
package com.priteno.adapters

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class SlideInNotificationRunnable(private val rootView: FrameLayout, private val title: TextView, private val item: LinearLayout) : Runnable {

    override fun run() {
        // The height is read at run time, so the root must already be laid out. A height of zero
        // makes both animators span nothing.
        val height = rootView.height.toFloat()
        val animationShow = ValueAnimator.ofFloat(0f, height).apply {
            interpolator = AccelerateInterpolator()
            duration = 200L
            addUpdateListener(ErrorShowListener(title))
        }
        val animationHide = ValueAnimator.ofFloat(-height, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 300L
            addUpdateListener(ErrorHideListener(item))
        }
        // The delay is set on the set, so both animators start together. The 200 ms one ends 100
        // ms before the 300 ms one.
        AnimatorSet().apply {
            playTogether(animationShow, animationHide)
            startDelay = 1500L
            addListener(SlideInAnimatorListener(item, height))
            addListener(HideOnAnimationEndListener(title))
        }.start()
    }
}
