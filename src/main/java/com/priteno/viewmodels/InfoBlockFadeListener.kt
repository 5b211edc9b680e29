package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.view.View

/**
 * Animation listener that applies the animated value to the card offset and the info block's alpha
 */
class InfoBlockFadeListener(
    private val viewModel: LikeBookVM,
    private val infoBlockView: View
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * One animated value drives both card offset and alpha, so the two always move together.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        // Throws ClassCastException unless the animator produces Float values, e.g. one built with
        // ofFloat.
        val progress = animatedValue as Float
        
        // Update observable field
        viewModel.cardOffset.set(progress)
        
        // Apply alpha to info block view
        infoBlockView.alpha = progress
    }
}
