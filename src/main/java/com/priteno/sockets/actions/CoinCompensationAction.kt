/*
 * Builds a coinCompensation request whose only param is the user id, and declares BaseRPCData as
 * the response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.BaseRPCData
import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

class CoinCompensationAction(val userId: String) : SocketAction() {

    override val responseDataClass: Class<BaseRPCData> = BaseRPCData::class.java

    init {
        this.method = "coinCompensation"
        this.params = createParams()
    }

    /**
     * userId is assigned before the init block runs, so it is available here.
     */
    private fun createParams(): JsonObject {
        val result = JsonObject()
        result.addProperty("userId", userId)
        return result
    }

}
