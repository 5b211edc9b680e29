package com.priteno.views

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

/**
 * Shows the spin button popup once the animation has progressed far enough
 */
class PopupRevealListener(val showingPopup: Ref.BooleanRef, val spinButton: SpinButton): ValueAnimator.AnimatorUpdateListener {
    /**
     * Calls [SpinButton.showPopup] once the animated value exceeds 0.22 and the popup isn't shown yet.
     *
     * @param animation running animation
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue != null) {
            // The animator must produce Float values; any other type makes this cast throw.
            val animatedValue = animation.animatedValue as Float
            // The shared flag keeps the popup to one show, although updates keep arriving above
            // 0.22.
            if (animatedValue > 0.22f && !showingPopup.element) {
                showingPopup.element = true
                SpinButton.showPopup(spinButton)
            }
        }
    }

}
