/*
 * Builds a storiesByUserIds request that lists the requested user ids and the caller's own id, and
 * declares StoriesResponse as the response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction
import com.priteno.sockets.responses.StoriesResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class StoryRequestAction(userIds: List<String>, ownUserId: String) : SocketAction() {

    override val responseDataClass: Class<StoriesResponse> = StoriesResponse::class.java

    init {
        this.method = "storiesByUserIds"
        this.params = createParams(userIds, ownUserId)
    }

    private fun createParams(userIdParam: List<String>, ownUserId : String): JsonObject {
        // Works on a copy of the list and keeps its order; an empty list gives an empty userIds
        // array.
        val userIds = ArrayList(userIdParam)
        val jsonObj = JsonObject()
        val userArray = JsonArray()
        for (id in userIds) {
            userArray.add(JsonPrimitive(id))
        }
        jsonObj.add("userIds", userArray)
        jsonObj.addProperty("fromUserId", ownUserId)
        return jsonObj
    }
}
