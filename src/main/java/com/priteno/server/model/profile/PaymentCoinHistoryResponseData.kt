/*
 * Response body whose coin transaction list Gson reads from the coinTransactionHistory key.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentCoinHistoryResponseData(
    @field:Expose
    @field:SerializedName("coinTransactionHistory")
    val transactions: ArrayList<CoinTransaction>
) : BaseData()
