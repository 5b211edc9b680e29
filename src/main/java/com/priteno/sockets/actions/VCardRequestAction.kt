/*
 * Builds a vcard request that holds the user ids as a string array under items, and declares
 * VCardResponse as the response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction
import com.priteno.sockets.responses.VCardResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class VCardRequestAction(userIds: List<String>) : SocketAction() {

    override val responseDataClass: Class<VCardResponse> = VCardResponse::class.java

    init {
        this.method = "vcard"
        this.params = createParams(userIds)
    }

    private fun createParams(userIdParam: List<String>): JsonObject {
        // Iterates a copy of the list in order; duplicates are kept, and an empty list yields an
        // empty items array.
        val userIds = ArrayList(userIdParam)
        val jsonObj = JsonObject()
        val userArray = JsonArray()
        for (id in userIds) {
            userArray.add(JsonPrimitive(id))
        }
        jsonObj.add("items", userArray)
        return jsonObj
    }

}
