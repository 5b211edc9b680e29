package com.priteno.server.model

import com.priteno.server.model.chats.ChatMessage
import q1.a_2

data class ChatMessagesData(
    @a_2 var messages: List<ChatMessage>,
    var offset: Int = 0
) : BaseData()
