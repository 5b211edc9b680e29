/*
 * Sends a video message through the base mail params with a fixed imbVideo messageType, and
 * declares SendPrivateVideoMessageResult as the response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.responses.SendPrivateVideoMessageResult
import com.google.gson.JsonObject

class SendVideoMessageAction(message: ChatMessage) : SendMailBaseAction(message) {
    override val responseDataClass: Class<SendPrivateVideoMessageResult> = SendPrivateVideoMessageResult::class.java

    override fun createParams(message: ChatMessage): JsonObject {
        val jsonObj = super.createParams(message)
        // Only this fixed value is sent as messageType; the base messageType property stays out of
        // the params.
        jsonObj.addProperty("messageType", "imbVideo")
        return jsonObj
    }
}
