/*
 * Open base for profile banner data: type, icon, description and background.
 */
package com.priteno.model

import android.text.Spanned

open class OwnProfileBannerData(
        open val type: String,
        open val icon: Int,
        open var description: Spanned?,
        open val bg: Int
)
