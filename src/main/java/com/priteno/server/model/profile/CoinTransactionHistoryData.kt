/*
 * Wraps the list of coin transactions in a single exposed field.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

data class CoinTransactionHistoryData(
	@Expose val transactions: ArrayList<CoinTransaction>
)
