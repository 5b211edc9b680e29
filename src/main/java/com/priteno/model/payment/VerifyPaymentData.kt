package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

class VerifyPaymentData: BaseData() {

    /**
     * Stays null unless parsed data supplies it; only STARTED maps.
     */
    @JsonField
    var paymentStatus: Status? = null
        private set

    enum class Status{
        @JsonAlias("STARTED") STARTED
    }
}
