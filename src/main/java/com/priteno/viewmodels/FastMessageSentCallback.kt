package com.priteno.viewmodels

import com.priteno.utils.PrefsStore

/**
 * After the first fast message the assistant wrote was sent, the suggestions are offered less.
 */
object FastMessageSentCallback : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) PrefsStore.markFirstAiFmSent()
    }
}
