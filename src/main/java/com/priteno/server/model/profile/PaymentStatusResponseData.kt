package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * As a data class, equals and hashCode compare both the payment status and the transaction list.
 */
data class PaymentStatusResponseData(
    @field:a_2
    @field:c_2("paymentStatus")
    var paymentStatus: PaymentStatusData,

    @field:a_2
    @field:c_2("coinTransactionHistory")
    val transactions: ArrayList<CoinTransaction>
): BaseData()
