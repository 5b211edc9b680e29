package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.story.StoryFragment

/**
 * Copies the source id of the matching story fragment to the chat message, then stores the message.
 */
private class StoryChatMessageLinker(private val chatMessage: ChatMessage) : (List<StoryFragment>) -> Unit {
    override fun invoke(fragments: List<StoryFragment>) {
        // With no matching fragment, including an empty list, storySourceId is left unchanged, and
        // the message is still stored.
        val fragment = fragments.firstOrNull { it.recordId == chatMessage.storyFragmentId }
        if (fragment != null) {
            chatMessage.storySourceId = fragment.sourceId
        }
        ChatManager.insertMessage(chatMessage)
    }
}
