/*
 * Gson model that pairs a payment status with the coinTransactionHistory list, read from the JSON
 * keys named in @SerializedName.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentStatusResponseData(
    @field:Expose
    @field:SerializedName("paymentStatus")
    var paymentStatus: PaymentStatusData,

    @field:Expose
    @field:SerializedName("coinTransactionHistory")
    val transactions: ArrayList<CoinTransaction>
): BaseData()
