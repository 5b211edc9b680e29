/*
 * When the animation ends, removes every animator listener from the loader, hides it as INVISIBLE
 * so it keeps its layout space, and restarts the host's timer.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewHideListener(private val host: TutorialView): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        host.binding?.loader?.removeAllAnimatorListeners()
        host.binding?.loader?.visibility = View.INVISIBLE
        host.restartTimer()
    }
}
