package com.priteno.server.model

import com.priteno.server.model.chats.ChatMessage
import com.google.gson.annotations.Expose as a_2

data class ChatMessagesData(
    @a_2 var messages: List<ChatMessage>,
    var offset: Int = 0
) : BaseData()
