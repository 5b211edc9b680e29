/*
 * Builds a checkAppVersion request that carries the device id, the app version and the sender's
 * id, and declares BaseRPCData as the response data class.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.BaseRPCData
import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

class CheckAppVersionAction(deviceId: String, appVersion: String, val userId: String) : SocketAction() {

    override val responseDataClass: Class<BaseRPCData> = BaseRPCData::class.java

    init {
        method = "checkAppVersion"
        params = createParams(deviceId, appVersion)
    }

    /**
     * Reads the userId property, which is a primary constructor property and so is already set
     * when the init block calls this.
     */
    private fun createParams(deviceId: String, appVersion: String): JsonObject {
        val params = JsonObject()
        params.addProperty("deviceId", deviceId)
        params.addProperty("appVersion", appVersion)
        params.addProperty("fromUserId", userId)
        return params
    }
}
