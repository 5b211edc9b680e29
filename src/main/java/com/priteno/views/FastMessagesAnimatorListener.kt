package com.priteno.views

import android.animation.Animator
import com.priteno.utils.AnimatorListenerBase

class FastMessagesAnimatorListener internal constructor(private val view: ChatAiFastMessagesView) : AnimatorListenerBase() {
    override fun onAnimationEnd(animation: Animator) {
        // Shows the messages only while the view is not loading.
        if (!view.loading) {
            view.binding.fastMessagesView.showMessages()
        }
    }
}
