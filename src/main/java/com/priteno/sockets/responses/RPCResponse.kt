/*
 * The envelope of one RPC reply: error text, a numeric id, and the untyped result kept as a
 * JsonElement.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.BaseRPCData
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RPCResponse {
    @Expose
    var error: String? = null
        private set

    @Expose
    var id: Int = 0
        private set

    @Expose
    @SerializedName("result")
    var rawResult: JsonElement? = null
        private set

    var resultData: BaseRPCData? = null
}
