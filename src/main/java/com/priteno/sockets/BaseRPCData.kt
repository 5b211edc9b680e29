/*
 * Base for RPC response payloads parsed with Gson, holding a status mapped from the strings
 * success and error, a safe-mode flag that defaults to false, and optional banners keyed by
 * string.
 */
package com.priteno.sockets

import com.priteno.server.model.payment.PaymentBanner
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class BaseRPCData {
    @Expose
    var status: Status? = null

    @Expose
    @SerializedName("disabled_by_safe_mode")
    var disabledBySafeMode = false

    @Expose
    @SerializedName("behaviour_banner")
    var behaviourBanner: Map<String, PaymentBanner>? = null

    enum class Status {
        @SerializedName("success")
        SUCCESS,

        @SerializedName("error")
        ERROR
    }
}
