/*
 * Groups three image drawables with three text strings, where image N goes with title N, for the
 * single PROFILE body.
 */
package com.priteno.model.enums

import com.priteno.R

enum class BoostBody(
    val image1: Int,
    val image2: Int,
    val image3: Int,
    val title1: Int,
    val title2: Int,
    val title3: Int
) {
    PROFILE(R.drawable.ic_boost_profile_1, R.drawable.ic_boost_profile_2, R.drawable.ic_boost_profile_3, R.string.boostModalText1, R.string.boostModalText2, R.string.boostModalText3)
}
