/*
 * As the animation starts, makes the tutorial's animation view visible and starts its playback;
 * each step is skipped if the binding or animation view is null.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View

class ShowAnimationListener(private val host: TutorialView): Animator.AnimatorListener  {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        host.binding?.animation?.visibility = View.VISIBLE
        host.binding?.animation?.playAnimation()
    }
}
