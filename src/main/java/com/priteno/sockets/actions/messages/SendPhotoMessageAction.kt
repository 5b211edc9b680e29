/*
 * Sends a photo message through the base mail params with a fixed imbImage messageType, and
 * declares SendPrivatePhotoMessageResult as the response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.responses.SendPrivatePhotoMessageResult
import com.google.gson.JsonObject

class SendPhotoMessageAction(message: ChatMessage) : SendMailBaseAction(message) {
    override val responseDataClass: Class<SendPrivatePhotoMessageResult> = SendPrivatePhotoMessageResult::class.java

    override fun createParams(message: ChatMessage): JsonObject {
        val jsonObj = super.createParams(message)
        // This fixed value is what goes out; the base messageType, left at its default chat, is
        // not sent.
        jsonObj.addProperty("messageType", "imbImage")
        return jsonObj
    }
}
