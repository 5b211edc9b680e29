/*
 * Page of chat messages with an offset that defaults to 0.
 */
package com.priteno.server.model

import com.priteno.server.model.chats.ChatMessage
import com.google.gson.annotations.Expose

data class ChatMessagesData(
    @Expose var messages: List<ChatMessage>,
    var offset: Int = 0
) : BaseData()
