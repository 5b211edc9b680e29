/*
 * Banner variant adding a title, starsRes, a colour gradient array and a mutable CoinsPaymentItem;
 * icon and timeToHide default to 0.
 */
package com.priteno.model

import android.text.Spanned

class OwnProfileSuperCoinsBannerData(
    override val type: String,
    val title: String,
    override val icon: Int = 0,
    override var description: Spanned?,
    override val bg: Int,
    val starsRes: Int,
    val colorsGradient: IntArray,
    val timeToHide: Long = 0,
    var coinsPaymentItem: CoinsPaymentItem?
) : OwnProfileBannerData(type, icon, description, bg)
