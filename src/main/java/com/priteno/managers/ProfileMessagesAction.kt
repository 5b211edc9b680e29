/*
 * An empty message list waits for the first profile update passing UpdateReadyFilter and hands off
 * to FirstGroupProfileSubscriber; a non-empty list reaches AiAssistantManager only when first is
 * true.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

private class ProfileMessagesAction(private val profile: Profile) : (List<ChatMessage>, Boolean) -> Unit {
    override fun invoke(msg: List<ChatMessage>, first: Boolean) {
        if (msg.isEmpty()) {
            ProfileManager.observeUpdates()
                    .filter(UpdateReadyFilter)
                    .take(1)
                    .subscribe(FirstGroupProfileSubscriber(profile, FirstGroupMessagesAction(first, msg, profile)))
        } else if (first)
            AiAssistantManager.processFirstGroup(msg, profile)
    }
}
