/*
 * Filters out AI-profile messages, groups the rest by user, and with two or more groups and an
 * empty constructor list checks once whether chat init may be prompted.
 */
package com.priteno.managers

class ChatMessageGroupSender(private val messages: List<com.priteno.server.model.chats.ChatMessage>) : Function1<List<com.priteno.server.model.chats.ChatMessage>, Unit> {
    override fun invoke(receivedMessages: List<com.priteno.server.model.chats.ChatMessage>) {
        val filteredMessages = ArrayList<com.priteno.server.model.chats.ChatMessage>()
        for (msg in receivedMessages) {
            if (msg.to != "aiProfileId" && msg.from.id != "aiProfileId") {
                filteredMessages.add(msg)
            }
        }
        val groups = ChatManager.groupMessagesByUser(filteredMessages)
        // One group, or any preloaded messages, ends the call here.
        if (groups.size <= 1 || messages.isNotEmpty()) {
            return
        }
        val senders = LinkedHashMap<String, com.priteno.server.model.chats.ChatMessage>(mapCapacity(groups.size))
        for (entry in groups.entries) {
            // Keeps each group's first message, keyed by user, in the order the groups are
            // iterated.
            senders[entry.key] = entry.value[0]
        }
        SurveyManager.instance.observeChatInitAllowed(senders)
            .take(1L)
            .subscribe(StateConsumer3(ChatInitTrigger2))
    }

    // Same sizing rule as the Kotlin collections library uses for hash maps
    private fun mapCapacity(expectedSize: Int): Int = when {
        // Negative sizes pass through unchanged.
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        // Example: 4 gives (4 / 0.75) + 1 = 6.33, truncated to 6.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
