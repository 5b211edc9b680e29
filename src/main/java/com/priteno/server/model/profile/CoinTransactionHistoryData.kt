package com.priteno.server.model.profile

import com.google.gson.annotations.Expose as a

/**
 * transactions is a mutable ArrayList, so holders can add or remove entries.
 */
data class CoinTransactionHistoryData(
	@a val transactions: ArrayList<CoinTransaction>
)
