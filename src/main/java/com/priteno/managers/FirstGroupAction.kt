/*
 * Deferred callback that passes the messages and profile to ConversationManager's first-group
 * handling when built with isFirstGroup true, and does nothing otherwise.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

internal class FirstGroupAction(
    private val isFirstGroup: Boolean,
    private val messages: List<ChatMessage>,
    private val profile: Profile
) : () -> Unit {
    override fun invoke() {
        if (isFirstGroup) {
            ConversationManager.handleFirstGroupMessages(messages, profile)
        }
    }
}
