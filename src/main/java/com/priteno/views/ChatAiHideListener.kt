/*
 * Animator listener that sets the fast-messages view to GONE when an animation ends, so it no
 * longer takes layout space.
 */
package com.priteno.views

import android.animation.Animator
import android.view.View
import com.priteno.utils.AnimatorListenerBase

class ChatAiHideListener internal constructor(private val messagesView: ChatAiFastMessagesView) : AnimatorListenerBase() {

    override fun onAnimationEnd(animation: Animator) {
        messagesView.visibility = View.GONE
    }
}
