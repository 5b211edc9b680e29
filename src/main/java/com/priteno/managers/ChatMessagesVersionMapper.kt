/*
 * Unwraps a message page, adding its offset to ChatManager.loadedPages and writing the page size
 * into the shared sizeRef before returning the messages.
 */
package com.priteno.managers

import com.priteno.server.model.ChatMessagesData
import com.priteno.server.model.chats.ChatMessage
import kotlin.jvm.internal.Ref

internal class ChatMessagesVersionMapper(private val sizeRef: Ref.IntRef) :
    Function1<ChatMessagesData, List<ChatMessage>> {
    override fun invoke(response: ChatMessagesData): List<ChatMessage> {
        // Accumulates across calls, so two pages with offsets 50 and 30 raise the total by 80.
        ChatManager.loadedPages += response.offset
        sizeRef.element = response.messages.size
        return response.messages
    }
}
