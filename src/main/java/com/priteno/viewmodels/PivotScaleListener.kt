/*
 * When the preceding animation ends, moves pivotTarget's pivot to the anchor view's position and
 * shrinks one of two targets to zero scale over 80 ms. It then hides the anchor and starts both
 * follow-up animator sets together.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

class PivotScaleListener(
    private val pivotTarget: View,
    private val anchorView: View,
    private val useFirstTarget: Boolean,
    private val firstTarget: View,
    private val secondTarget: View,
    private val firstSet: AnimatorSet,
    private val secondSet: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        pivotTarget.apply {
            pivotX = anchorView.x
            pivotY = anchorView.y
        }

        // useFirstTarget picks which of the two views collapses; the other keeps its scale.
        if (useFirstTarget) {
            firstTarget.animate()
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(80)
                .start()
        } else {
            secondTarget.animate()
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(80)
                .start()
        }

        // INVISIBLE hides the anchor but keeps its layout space.
        anchorView.visibility = View.INVISIBLE

        firstSet.start()
        secondSet.start()
    }
}
