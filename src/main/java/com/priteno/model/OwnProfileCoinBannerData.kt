/*
 * Own-profile banner variant that adds an anim value and a mutable CoinsPaymentItem to the base
 * banner fields.
 */
package com.priteno.model

import android.text.Spanned

class OwnProfileCoinBannerData(
    override val type: String,
    override val icon: Int = 0,
    override var description: Spanned?,
    override val bg: Int,
    val anim: Int,
    var coinsPaymentItem: CoinsPaymentItem?
) : OwnProfileBannerData(type, icon, description, bg)
