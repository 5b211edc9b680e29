package com.priteno.model.payment

import com.priteno.server.model.BaseData
import serialization.JsonAlias
import serialization.JsonField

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
