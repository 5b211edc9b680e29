/*
 * Builds a typingStatus request that names the recipient, the sender and the status string, and
 * declares no response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

class SendTypingAction(toUserId: String, fromUserId: String, status: String) : SocketAction() {

    override val responseDataClass: Class<*>? = null

    init {
        this.method = "typingStatus"
        this.params = createParams(toUserId, fromUserId, status)
    }

    /**
     * Copies each argument as is into a string property of the same name.
     */
    private fun createParams(toUserId: String, fromUserId: String, status: String): JsonObject {
        val jsonObj = JsonObject()
        jsonObj.addProperty("toUserId", toUserId)
        jsonObj.addProperty("fromUserId", fromUserId)
        jsonObj.addProperty("status", status)
        return jsonObj
    }

}
