package com.priteno.server.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The empty nested classes carry no fields, so for them only null versus non-null holds meaning.
 */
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
        @field:c_2("cdn")
        val cdnConfig: CdnConfig?
) {

    data class BlindDates(val msgTypes: List<String> = emptyList())

    /**
     * When values are omitted, amount is 50 and payload is total 10, like 3.
     */
    data class LimitedLikes(
            val amount: Int = 50,
            val payload: LimitedLikesPayload = LimitedLikesPayload(10, 3)
    ) {
        data class LimitedLikesPayload(val total: Int, val like: Int)
    }

    class FacebookConnect

    class InstagramConnect

    class ActivityReveal

    class AfDefaultTracks

    data class ChatThemeReminder(val amount: Int = -1)

    /**
     * Keys are enum constants, so each Payload appears at most once.
     */
    data class Ads(val payload: Map<Payload, String>) {
        enum class Payload {
            @c_2("likebook") LIKE_BOOK,
            @c_2("coinReward") COIN_REWARD,
            @c_2("activity") ACTIVITY,
            @c_2("stories") STORIES,
            @c_2("chats") CHATS,
            @c_2("hookReward") HOOK_REWARD
        }
    }

    class PostregSplit

    class CdnConfig(val amount: Int = 0)

    class DisableProfileBanners
}
