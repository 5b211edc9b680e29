/*
 * Records one coin transaction whose type and source are decoded by custom adapters; source may be
 * null.
 */
package com.priteno.server.model.profile

import com.priteno.server.parse.CoinTransactionTypeAdapter
import com.priteno.server.parse.CoinsSourceAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

data class CoinTransaction(
    @Expose @JsonAdapter(CoinTransactionTypeAdapter::class) var type: CoinTransactionType,
    @Expose val count: Int,
    @Expose val date: Long,
    @Expose val price: Int = 0,
    @Expose @JsonAdapter(CoinsSourceAdapter::class) val source: CoinsSource?) {

    /**
     * A price of 0, which is also the default, reads as no price.
     */
    fun hasPrice(): Boolean = price != 0
}
