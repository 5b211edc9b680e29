/*
 * Reacts only when an animation starts: it clears the badge text and shrinks the text view into a
 * small dot.
 */
package com.priteno.views

import android.animation.Animator
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R

class CounterAnimatorListener(private val textView: AppCompatTextView, private val counter: BadgeCounter) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        textView.text = ""
        // Width and height both use spacing_small, so the dot is square. The end, cancel and
        // repeat callbacks leave the view unchanged.
        textView.width = counter.context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
        textView.height = counter.context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
    }
}
