/*
 * Maps server bonus code strings to constants, and matching is exact, including case and spaces.
 */
package com.priteno.server.model.payment

enum class CoinBonusType(val typeCode: String) {
    FIRST_ADD_PHOTO_BONUS("addPhotos"),
    FIRST_ADDED_STORY_BONUS("addStory"),
    APP_UPDATE_BONUS("upgradeTheApp"),
    SPIN_COINS("Spin coins"),
    COINS("coins"),
    DESCRIPTION_BONUS("addLongDescription"),
    SURVEY_REWARD("coins_for_survey"),
    REPORT_REWARD("reportedUserBecomeScammer"),
    ARTIST_REWARD("addFirstSpotifyArtist"),
    AD_REWARD("adReward");

    companion object {
        /**
         * Returns null for any unknown code instead of throwing.
         */
        fun getType(typeCode: String) = values().find { it.typeCode == typeCode }
    }
}
