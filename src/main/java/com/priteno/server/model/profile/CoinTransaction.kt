package com.priteno.server.model.profile

import com.priteno.server.parse.CoinTransactionTypeAdapter
import com.priteno.server.parse.CoinsSourceAdapter
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2

data class CoinTransaction(
    @a_2 @b_2(CoinTransactionTypeAdapter::class) var type: CoinTransactionType,
    @a_2 val count: Int,
    @a_2 val date: Long,
    @a_2 val price: Int = 0,
    @a_2 @b_2(CoinsSourceAdapter::class) val source: CoinsSource?) {

    /**
     * A price of 0, the default, means no price, while negative values count as having one.
     */
    fun hasPrice(): Boolean = price != 0
}
