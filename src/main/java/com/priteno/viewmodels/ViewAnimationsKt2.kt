/*
 * Animation helpers for views: a one-shot pulse on an image followed by a callback, a delayed
 * scale out or in, and a delayed bottom offset change posted on a parent layout.
 */
package com.priteno.viewmodels

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.R

fun AppCompatImageView.animatePulseThen(endAction: () -> Unit, pulse: Boolean) {
    // With pulse false nothing animates and endAction is never called.
    if (!pulse) return else {
        // Each animator goes to its target and back once (repeatCount 1 with REVERSE), so the
        // image returns to full size and opacity.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.75f).apply {
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.75f).apply {
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f).apply {
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }
        AnimatorSet().apply {
            // The set's duration applies 100 ms to each child, so with the reverse repeat one
            // pulse lasts about 200 ms.
            duration = 100
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            playTogether(scaleX, scaleY, alpha)
            var ended = false
            // On Android a cancel is followed by an end callback, so both listeners can fire for
            // one run; the flag makes endAction run only once.
            val endOnce: () -> Unit = { if (!ended) { ended = true; endAction() } }
            addListener(AnimatorEndListener(endOnce))
            addListener(AnimatorCancelListener(endOnce))
            start()
        }
    }
}

fun View.animateScaleToggle(pulse: Boolean) {
    if (pulse) {
        // The view property animator starts on its own. True shrinks the view to zero scale and
        // false restores full scale; both wait 400 ms and then run for 200 ms.
        this.animate().scaleX(0.0f).scaleY(0.0f).setDuration(200).setStartDelay(400).setInterpolator(AccelerateDecelerateInterpolator())
    } else {
        this.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).setStartDelay(400).setInterpolator(AccelerateDecelerateInterpolator())
    }
}

/**
 * Posts an offset update for this view on [parentView] after [delayMs].
 * @param shouldRemoveMargin If true, the offset is zero; otherwise a dimension resource is used.
 * @param parentView The view the update is posted on.
 * @param delayMs The delay before the update runs.
 */
fun FrameLayout.postDelayedInset(shouldRemoveMargin: Boolean, parentView: RelativeLayout, delayMs: Long) {
    // For example, true gives 0 px and false gives the dimension resource converted to pixels.
    val marginBottom = if (shouldRemoveMargin) {
        0
    } else {
        this.context.resources.getDimensionPixelOffset(R.dimen.main_screen_right_item_margin)
    }

    // Posting on parentView runs the runnable on that view's thread once delayMs has passed.
    parentView.postDelayed(MarginTransitionRunnable(parentView, this, marginBottom), delayMs)
}
