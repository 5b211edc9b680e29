/*
 * Two badge kinds, each pairing a numeric id with a background drawable and a label string
 * resource.
 */
package com.priteno.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R

enum class BadgeType(val id: Int, @get:DrawableRes val bg: Int, @get:StringRes val text: Int) {
    BADGE_1(1, R.drawable.badge_bg_1, R.string.spotify_describe_item_1),
    BADGE_2(2, R.drawable.badge_bg_2, R.string.spotify_describe_item_2),
}
