/*
 * Holds a set of feature settings that Gson can map from JSON, with the annotations naming the
 * JSON keys where they differ from the property names. Most features are nullable properties of
 * small nested types, and the required ones are limitedLikes and blindDates.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

data class EnabledFeatures(
        val limitedLikes: LimitedLikes,
        val blindDates: BlindDates,
        val facebookConnect: FacebookConnect?,
        var supportedMessages: List<String> = emptyList(),
        val instagramConnect: InstagramConnect?,
        val activityReveal: ActivityReveal?,
        val afDefaultTracks: AfDefaultTracks?,
        val chatThemeReminder: ChatThemeReminder?,
        val ads: Ads?,
        val rateUsPrimary: RateUsScenario?,
        var rateUsSecondary: RateUsScenario?,
        val postregSplit: PostregSplit?,
        val disableProfileBanners: DisableProfileBanners?,
        @field:SerializedName("cdn")
        val cdnConfig: CdnConfig?
) {

    data class BlindDates(val msgTypes: List<String> = emptyList())

    /**
     * Built without arguments, this gives amount 50 and a payload with total 10 and like 3.
     */
    data class LimitedLikes(
            val amount: Int = 50,
            val payload: LimitedLikesPayload = LimitedLikesPayload(10, 3)
    ) {
        data class LimitedLikesPayload(val total: Int, val like: Int)
    }

    /**
     * Classes without fields carry no data, so only whether their property is null or holds an
     * instance can mean anything.
     */
    class FacebookConnect

    class InstagramConnect

    class ActivityReveal

    class AfDefaultTracks

    data class ChatThemeReminder(val amount: Int = -1)

    data class Ads(val payload: Map<Payload, String>) {
        /**
         * Gson reads the map keys through these SerializedName values, so a JSON key "coinReward"
         * becomes COIN_REWARD.
         */
        enum class Payload {
            @SerializedName("likebook") LIKE_BOOK,
            @SerializedName("coinReward") COIN_REWARD,
            @SerializedName("activity") ACTIVITY,
            @SerializedName("stories") STORIES,
            @SerializedName("chats") CHATS,
            @SerializedName("hookReward") HOOK_REWARD
        }
    }

    class PostregSplit

    class CdnConfig(val amount: Int = 0)

    class DisableProfileBanners
}
