package com.priteno.views

import android.animation.Animator
import com.priteno.utils.AnimatorListenerBase

class FastMessagesAnimatorListener internal constructor(private val view: ChatAiFastMessagesView) : AnimatorListenerBase() {
    override fun onAnimationEnd(animation: Animator) {
        // Restarts only while the view reports it is not animating.
        if (!view.isAnimating) {
            view.binding.binding.start()
        }
    }
}
