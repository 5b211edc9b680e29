/*
 * Bundles the resources for one boost screen: background and image drawables, title and header
 * strings, a BoostBody and a start and end color, with PROFILE as its only entry.
 */
package com.priteno.model.enums

import com.priteno.R

enum class BoostInfoItem(
    val backgroundId: Int,
    val imageId: Int,
    val titleId: Int,
    val headerId: Int,
    val body: BoostBody,
    val colorStart: Int,
    val colorEnd: Int
) {
    PROFILE(
        R.drawable.ic_boost_profile_background,
        R.drawable.ic_boost_profile,
        R.string.productNameBoost,
        R.string.boostModalHeader,
        BoostBody.PROFILE,
        R.color.boostColor1,
        R.color.boostColor2
    )
}
