/*
 * Profile-completion banner with a fixed type and zero icon, null description, zero background.
 */
package com.priteno.model

data class OwnProfileFilledBannerData(val percentageFilled: Int) : OwnProfileBannerData(OWN_PROFILE_FILLED_BANNER, 0, null, 0) {
    val percentageFilledDouble: Double
        get() = percentageFilled.toDouble()

    /**
     * For example, 75 becomes "75%", with no clamping to 0–100.
     */
    val percentageFilledString: String
        get() = "$percentageFilled%"

    companion object {
        const val OWN_PROFILE_FILLED_BANNER = "ownProfileFilledBanner"
    }
}
