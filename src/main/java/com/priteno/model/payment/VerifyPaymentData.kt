/*
 * Holds the payment status read from server data; its private setter means only the class itself
 * or reflection-based deserialization can change it.
 */
package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class VerifyPaymentData: BaseData() {

    @Expose
    var paymentStatus: Status? = null
        private set

    enum class Status{
        @SerializedName("STARTED") STARTED
    }
}
