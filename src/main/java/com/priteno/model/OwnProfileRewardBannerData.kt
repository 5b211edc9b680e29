/*
 * Banner variant carrying a mutable reward count alongside the base fields, with icon defaulting
 * to 0.
 */
package com.priteno.model

import android.text.Spanned

class OwnProfileRewardBannerData(
    override val type: String,
    override val icon: Int = 0,
    override var description: Spanned?,
    override val bg: Int,
    var reward: Int
) : OwnProfileBannerData(type, icon, description, bg)
