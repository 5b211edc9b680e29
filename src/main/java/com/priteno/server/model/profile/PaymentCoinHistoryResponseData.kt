package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import java.util.ArrayList
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * transactions is tagged coinTransactionHistory, and the list has no default value.
 */
data class PaymentCoinHistoryResponseData(
    @field:a_2
    @field:c_2("coinTransactionHistory")
    val transactions: ArrayList<CoinTransaction>
) : BaseData()
