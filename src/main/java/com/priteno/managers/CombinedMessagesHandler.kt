package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.utils.PrefsStore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal object CombinedMessagesHandler : Lambda<Unit>(3), Function3<List<ChatMessage>, Boolean, Boolean, Unit> {
    override fun invoke(messages: List<ChatMessage>, isFliryFirstGroup: Boolean, isFlirySecondGroup: Boolean) {
        // The user's placeholder first message is left out, so a chat holding only it still counts
        // as empty.
        val actualMessages = messages.filter { it.id != "aiFirstMessageId${ProfileManager.userId}" }
        // Asks for the first AI message when the chat is still empty and neither group flag is set.
        if (actualMessages.isEmpty() && !isFliryFirstGroup && !isFlirySecondGroup &&
            System.currentTimeMillis() - PrefsStore.firstDateLbShown > TimeUnit.MINUTES.toMillis(20L)) {
            // Also needs more than 20 minutes, 1 200 000 ms, since firstDateLbShown.
            AiAssistantManager.requestAiFirstMessage()
        }
    }
}
