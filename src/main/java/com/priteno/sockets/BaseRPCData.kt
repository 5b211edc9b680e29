package com.priteno.sockets

import com.priteno.server.model.payment.PaymentBanner
import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

/**
 * Fields keep these defaults, null and false, until the deserializer fills them from the aliased
 * JSON keys.
 */
open class BaseRPCData {
    @JsonField
    var status: Status? = null

    @JsonField
    @JsonAlias("disabled_by_safe_mode")
    var disabledBySafeMode = false

    @JsonField
    @JsonAlias("behaviour_banner")
    var behaviourBanner: Map<String, PaymentBanner>? = null

    enum class Status {
        @JsonAlias("success")
        SUCCESS,

        @JsonAlias("error")
        ERROR
    }
}
