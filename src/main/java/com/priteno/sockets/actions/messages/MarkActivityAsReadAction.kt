/*
 * Builds a markMessagesAsRead request from activity records, sending one object per record with
 * its message, recipient and sender ids under messages, and declares no response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.ActivityRecord
import com.priteno.sockets.SocketAction
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class MarkActivityAsReadAction(list: List<ActivityRecord>) : SocketAction() {

    override val responseDataClass: Class<*>? = null

    init {
        this.method = "markMessagesAsRead"
        this.params = createParams(list)
    }

    private fun createParams(list : List<ActivityRecord>): JsonObject {
        val jsonObj = JsonObject()
        val jsonArray = JsonArray()
        // Builds one object per record in list order, so two records give a two-element messages
        // array and an empty list gives an empty one.
        for (item in list) {
            val recJson = JsonObject()
            recJson.addProperty("messageId", item.messageId)
            recJson.addProperty("recipientId", item.recipientId)
            recJson.addProperty("senderId", item.senderId)
            jsonArray.add(recJson)
        }
        jsonObj.add("messages", jsonArray)
        return jsonObj
    }

}
