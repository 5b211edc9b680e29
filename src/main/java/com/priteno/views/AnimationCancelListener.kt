/*
 * Reacts only to cancellation: it sets the shared cancelled flag, cancels the whole AnimatorSet,
 * passes counter and view to BadgeCounter.resetView, and collapses the text view to zero scale.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class AnimationCancelListener(val cancelled: Ref.BooleanRef, val set: AnimatorSet, val counter: BadgeCounter, val view: View, val textView: AppCompatTextView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    /**
     * The other three callbacks do nothing, so ending normally leaves the flag and the views
     * alone.
     */
    override fun onAnimationCancel(animator: Animator) {
        cancelled.element = true
        set.cancel()
        BadgeCounter.resetView(counter, view)
        textView.scaleX = 0f
        textView.scaleY = 0f
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
