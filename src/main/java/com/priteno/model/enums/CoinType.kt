/*
 * Describes coin packs by amount, each with small, big and light icon drawables. iconLight keeps
 * its default drawable unless an entry passes its own, as COIN_1000 and COIN_2000 do.
 */
package com.priteno.model.enums

import com.priteno.R

enum class CoinType(val amount: Int, val iconSmall: Int, val iconBig: Int, val iconLight: Int = R.drawable.datingcoins) {
    COIN_50(50, R.drawable.small_coin, R.drawable.coins_add_small),
    COIN_100(100, R.drawable.small_coin, R.drawable.coins_add_small),
    COIN_100_PROMO(100, R.drawable.coin_bronze, R.drawable.coins_add_medium),
    COIN_150(150, R.drawable.coin_bronze, R.drawable.coins_add_medium),
    COIN_250(250, R.drawable.coin_bronze, R.drawable.coins_add_medium),
    COIN_400(400, R.drawable.coin_gold, R.drawable.coins_add_big),
    COIN_500(500, R.drawable.coin_gold, R.drawable.coins_add_big),
    COIN_800(800, R.drawable.coin_gold, R.drawable.coins_add_big),
    COIN_1000(1000, R.drawable.coin_silver, R.drawable.coin_silver_big, R.drawable.datingcoin),
    COIN_2000(2000, R.drawable.coin_silver, R.drawable.coin_silver_big, R.drawable.datingcoin);

    companion object {
        /**
         * Returns the first entry in declaration order with that amount, so 100 gives COIN_100 and
         * never COIN_100_PROMO. Any amount with no match, such as 75, falls back to COIN_50.
         */
        fun getCoinTypeByAmount(amount: Int) = entries.find { it.amount == amount } ?: COIN_50
    }
}
