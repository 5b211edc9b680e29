/*
 * Builds a deleteConversation request that sends the given user ids as a JSON string array under
 * userIds, and declares no response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class DeleteChatsAction(val userList: List<String>) : SocketAction() {

    override val responseDataClass: Nothing? = null

    init {
        this.method = "deleteConversation"
        this.params = createParams(userList)
    }

    /**
     * Keeps the list's order and any duplicates; an empty list yields an empty userIds array.
     */
    private fun createParams(userList : List<String>): JsonObject {

        val userArray = JsonArray()
        for (user in userList) {
            userArray.add(JsonPrimitive(user))
        }
        val jsonObj = JsonObject()
        jsonObj.add("userIds", userArray)

        return jsonObj
    }

}
