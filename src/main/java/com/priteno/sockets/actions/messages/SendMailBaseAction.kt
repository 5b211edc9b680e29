/*
 * Serves as the base for mail requests: its init sets the method to mail and builds params through
 * the overridable createParams, which subclasses extend with a messageType.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

abstract class SendMailBaseAction(val message: ChatMessage, val messageType: String = "chat") : SocketAction() {

    init {
        this.method = "mail"
        this.params = createParams(message)
    }

    /**
     * Runs in the base init before any subclass fields are set, so an override may use only base
     * constructor properties.
     */
    protected open fun createParams(message: ChatMessage): JsonObject {
        val jsonObj = JsonObject()
        jsonObj.addProperty("toId", message.to)
        jsonObj.addProperty("subject", message.message)
        jsonObj.addProperty("message", message.message)
        return jsonObj
    }
}
