package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * serializedName repeats each entry's annotation string, so change both together when adding or
 * renaming entries.
 */
enum class AvailableCoinBonusesType(val serializedName: String) {
    @c_2("addPhotos")
    ADD_PHOTO("addPhotos"),

    @c_2("addStory")
    ADD_STORY("addStory"),

    @c_2("upgradeTheApp")
    UPGRADE_THE_APP("upgradeTheApp"),

    @c_2("addFirstSpotifyArtist")
    ADD_FIRST_SPOTIFY_ARTIST("addFirstSpotifyArtist"),

    @c_2("addLongDescription")
    DESCRIPTION("addLongDescription"),

    @c_2("reportedUserBecomeScammer")
    REPORT("reportedUserBecomeScammer"),

    @c_2("adReward")
    AD_REWARD("adReward")
}
