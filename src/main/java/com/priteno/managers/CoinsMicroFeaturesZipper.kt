/*
 * Combines a coin balance and a list of micro-feature coin prices into one Pair.
 */
package com.priteno.managers

private val COINS_MICRO_FEATURES_ZIPPER: (t1: Int, t2: List<Int?>) -> Pair<Int, List<Int?>> = { coinsBalance, microFeatureCoinPrices -> Pair(coinsBalance, microFeatureCoinPrices) }
