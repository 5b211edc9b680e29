/*
 * Builds a markAsRead request that puts the single id given to the constructor under toId, and
 * declares no response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

class MarkMessagesAsReadAction(userId: String) : SocketAction() {

    override val responseDataClass: Nothing? = null

    init {
        this.method = "markAsRead"
        this.params = createParams(userId)
    }

    private fun createParams(userIds : String): JsonObject {
        val jsonObj = JsonObject()
        jsonObj.addProperty("toId", userIds)
        return jsonObj
    }

}
