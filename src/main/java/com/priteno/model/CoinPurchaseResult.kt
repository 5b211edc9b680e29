/*
 * Pairs a coin payment item with whether its purchase succeeded.
 */
package com.priteno.model

data class CoinPurchaseResult(
    val coinsPaymentItem: CoinsPaymentItem,
    val isSuccess: Boolean
)
