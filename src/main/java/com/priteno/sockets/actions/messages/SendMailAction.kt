/*
 * Adds the chosen messageType, chat by default, to the base mail params, and declares
 * SendPrivateMessageResult as the response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.responses.SendPrivateMessageResult
import com.google.gson.JsonObject

class SendMailAction(message: ChatMessage, messageType: String = "chat") : SendMailBaseAction(message, messageType) {
    override val responseDataClass: Class<SendPrivateMessageResult> = SendPrivateMessageResult::class.java

    /**
     * Called from the base init block; messageType is a base constructor property, so it is
     * already set by then.
     */
    override fun createParams(message: ChatMessage): JsonObject {
        val jsonObj = super.createParams(message)
        jsonObj.addProperty("messageType", messageType)
        return jsonObj
    }
}
