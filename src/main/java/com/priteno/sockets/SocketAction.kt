/*
 * Describes one outgoing RPC call: SocketManager assigns id and requestStartTime, subclasses set
 * method and params, and rawRequest packs these three into a fresh JSON object each time it is
 * read.
 */
package com.priteno.sockets

import com.google.gson.JsonObject

abstract class SocketAction {
    var id = 0
    var method: String? = null
        protected set
    var params: JsonObject? = null
    var requestStartTime = 0L

    abstract val responseDataClass: Class<*>?
    var response: BaseRPCData? = null

    val rawRequest: JsonObject
        get() {
            val data = JsonObject()
            try {
                data.addProperty("id", id)
                data.addProperty("method", method)
                data.add("params", params)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return data
        }
}
