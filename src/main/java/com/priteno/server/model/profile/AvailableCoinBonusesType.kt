/*
 * Enumerates coin bonus kinds; each constant repeats its JSON string in serializedName, so both
 * copies must change together.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class AvailableCoinBonusesType(val serializedName: String) {
    @SerializedName("addPhotos")
    ADD_PHOTO("addPhotos"),

    @SerializedName("addStory")
    ADD_STORY("addStory"),

    @SerializedName("upgradeTheApp")
    UPGRADE_THE_APP("upgradeTheApp"),

    @SerializedName("addFirstSpotifyArtist")
    ADD_FIRST_SPOTIFY_ARTIST("addFirstSpotifyArtist"),

    @SerializedName("addLongDescription")
    DESCRIPTION("addLongDescription"),

    /**
     * Constant names can differ from wire names: REPORT is sent as reportedUserBecomeScammer.
     */
    @SerializedName("reportedUserBecomeScammer")
    REPORT("reportedUserBecomeScammer"),

    @SerializedName("adReward")
    AD_REWARD("adReward")
}
