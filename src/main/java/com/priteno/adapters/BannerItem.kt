/*
 * Holds one banner's drawable and an optional badge placement; null selects the plain layout.
 */
package com.priteno.adapters

import androidx.annotation.DrawableRes
import com.priteno.managers.BannersManager

class BannerItem(
    @DrawableRes val imageRes: Int,
    val badgeStyle: BannersManager.BannerPlacement? = null
)
