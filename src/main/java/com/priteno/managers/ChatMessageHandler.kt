/*
 * Handles an incoming chat message. A message with a storyFragmentId is linked to the user's
 * stories, which are loaded once; any other message is inserted through ChatManager.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatMessageHandler(private val message: ChatMessage, private val isNotificationBlocked: Boolean) : Function1<List<ChatForNotification>, Unit> {
    override fun invoke(p1: List<ChatForNotification>) {
        if (message.storyFragmentId != null) {
            StoryManager.loadMyStories2().take(1).subscribe(`Function1ConsumerTen`(StoryChatMessageLinker(message)))
        } else {
            ChatManager.insertMessage(message)
        }
        // An empty list shows a notification unless it is blocked. Otherwise, the sender's profile
        // is read once, passed through FemaleScammerProfileFilter, and the Boolean result goes to
        // ChatMessageSender with the list.
        if (p1.isEmpty()) {
            if (!isNotificationBlocked) ChatManager.showNotification(message)
        } else {
            val userId = message.from.id
            ProfileManager.observeUser(userId).take(1).map(`BooleanMapper`(FemaleScammerProfileFilter))
                .toObservable().subscribe(PlainFunction1Consumer<Boolean, Unit>(ChatMessageSender(p1, message)))
        }
    }
}
