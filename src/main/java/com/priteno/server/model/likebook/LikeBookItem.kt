/*
 * Models the entries of a like book list, profile cards and promo banners, as subclasses of one
 * sealed type that each carry a mutable position. PromoBanner pairs each banner kind with drawable
 * and string resource ids and a priority and subPriority pair. Its companion picks banners by
 * name, at random from the membership group, or by that pair. BannerImage maps a banner and a
 * gender to its own drawable, which updateImage writes into the banner's mutable bannerImage. Enum
 * constants are single shared instances, so that write is seen by every later reader of the same
 * banner.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.profile.Photo

import com.priteno.R
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

sealed class LikeBookItem {
    /**
     * Open so that LikeBookBanner can redeclare it with its own field; every item starts at 0.
     */
    open var position: Int = 0

    class LikeBookProfileItem(
            val likeBookProfile: LikeBookProfile,
            val isTutorial: Boolean = false,
            var isRewind: Boolean = false
    ) : LikeBookItem() {
        /**
         * Two items are equal when their profiles share an id, whatever their isTutorial and
         * isRewind flags are.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is LikeBookProfileItem) {
                likeBookProfile.id == other.likeBookProfile.id
            } else false
        }

        override fun hashCode(): Int {
            return likeBookProfile.hashCode()
        }
    }

    /**
     * The resource ids feed the banner's views, and priority with subPriority is the key that
     * getBannerByPriority searches on.
     */
    enum class PromoBanner(
            var bannerImage: Int,
            var titleRes: Int,
            val descriptionText: Int,
            val buttonText: Int,
            val buttonIcon: Int? = null,
            val priority: Int = 0,
            val subPriority: Int = 0
    ) {
        LIKES(R.drawable.ic_likes_woman, R.string.likebook_banner_likes_title, R.string.likebook_banner_likes_desc, R.string.likebook_banner_button_text),
        CHATS(R.drawable.ic_messages_man, R.string.likebook_banner_messages_title, R.string.likebook_banner_messages_desc, R.string.likebook_banner_button_text),
        EXTRA_FILTERS(R.drawable.ic_samsung, R.string.likebook_banner_filter_title, R.string.likebook_banner_filter_desc, R.string.likebook_banner_button_text),
        GENERAL(R.drawable.ic_party, R.string.likebook_banner_general_title, R.string.likebook_banner_general_desc, R.string.likebook_banner_button_text),
        BOOSTER_LIKEBOOK(R.drawable.boosters_seenlikebook_woman_icon, R.string.generic_booster_collect_title, R.string.generic_booster_collect_description, R.string.generic_claim_now, priority = 2),
        STORY_MOTIVATION(R.drawable.ic_motivation_banner_like_book_woman_image, R.string.story_motivation_likebook_banner_title, R.string.story_motivation_likebook_banner_title_description, R.string.generic_got_it, priority = 3),
        /**
         * Arguments here are positional: buttonIcon, then priority 2, then subPriority 1.
         */
        FREE_SPIN(R.drawable.ic_reward_spin_icon, R.string.likebook_reward_spin_banner_title, R.string.likebook_reward_spin_banner_desc, R.string.likebook_reward_spin_banner_button_text, R.drawable.ic_reward_claim_icon, 2, 1),
        SUPER_SPIN(R.drawable.ic_super_spin, R.string.likebook_super_spin_banner_title, R.string.likebook_super_spin_banner_desc, R.string.likebook_super_spin_banner_button_text, R.drawable.ic_chat_message_booster),
        DAILY_REWARD(R.drawable.ic_daily_reward_coin_banner, R.string.likebook_daily_reward_banner_title, R.string.likebook_daily_reward_banner_desc, R.string.likebook_daily_reward_banner_button_text, R.drawable.ic_daily_reward_claim),
        /**
         * Priority and subPriority stay 0, and LIKES also holds that pair and comes first, so
         * getBannerByPriority(0, 0) returns LIKES, never this one.
         */
        LIKES_LIMIT(0, 0, 0, 0),
        PUSH_NOTIFICATION(R.drawable.ic_likebook_push_notification_banner, R.string.push_notification_banner_title, R.string.push_notification_banner_desc, R.string.push_banner_button),
        SECRET_ADMIRER(0, 0, 0, 0, priority = 1, subPriority = 3),
        WHO_LIKED_BANNER(0, 0, 0, 0, priority = 1, subPriority = 2),
        MATCHES_BANNER(0, 0, 0, 0, priority = 1),
        MATCHES_PAID_BANNER(0, 0, 0, 0, priority = 1, subPriority = 1),
        AI_ASSISTANT_BANNER(0, 0, 0, 0, priority = 3, subPriority = 1),
        SURVEY_BANNER(0, 0, 0, 0, priority = 3, subPriority = 3),
        CHAT_GPT_DESCRIPTION_BANNER(0, 0, 0, 0, priority = 3, subPriority = 2),
        ADS_BANNER(0, 0, 0, 0, priority = 4);

        /**
         * Gives the banner the image drawn for the profile's gender, where one is listed.
         */
        fun updateImage(profile: Profile) {
            // With no matching BannerImage, for example for FREE_SPIN or a gender with no entry,
            // bannerImage is left as it was.
            BannerImage.getBannerImage(this, profile.profileGender)?.let { bannerImage = it.image }
        }

        companion object {
            /**
             * Four entries, so removing any one of them in getRandomMembershipBannerExcept still
             * leaves a non-empty list for first().
             */
            private val listMembershipBanners: ArrayList<PromoBanner> = arrayListOf(LIKES, CHATS, EXTRA_FILTERS, GENERAL)
            private val listRewardsBanner: ArrayList<PromoBanner> = arrayListOf(FREE_SPIN, SUPER_SPIN, DAILY_REWARD)

            /**
             * Exact, case-sensitive match on the constant name; an unknown name gives null where
             * valueOf would throw.
             */
            fun fromName(name: String): PromoBanner? = values().find { it.name == name }
            fun getRandomMembershipBanner(): PromoBanner = listMembershipBanners.shuffled().first()
            /**
             * A null or non-membership argument removes nothing, so any of the four can come back.
             */
            fun getRandomMembershipBannerExcept(banner: PromoBanner?): PromoBanner = listMembershipBanners.filter { it != banner }.shuffled().first()
            fun isMatchBanner(promoBanner: PromoBanner): Boolean = promoBanner == MATCHES_BANNER || promoBanner == MATCHES_PAID_BANNER
            fun isRewardBanner(promoBanner: PromoBanner): Boolean = promoBanner in listRewardsBanner

            /**
             * The banners the like book rotates through carry a priority from 1 up; the rest
             * keep 0 and are never picked by priority.
             */
            val maxPriority: Int = values().maxOf { it.priority }

            /**
             * Returns the first constant in declaration order that matches both values, or null.
             * Pairs with priority 1 up to maxPriority, which is 4 from ADS_BANNER, are unique, so
             * (3, 2) gives CHAT_GPT_DESCRIPTION_BANNER.
             */
            fun getBannerByPriority(priority: Int, subPriority: Int): PromoBanner? =
                values().find { it.priority == priority && it.subPriority == subPriority }
        }
    }

    /**
     * Without an equals override, banners compare by identity, unlike profile items.
     */
    class LikeBookBanner(
            val banner: PromoBanner,
            var likeBookFeature: AvailableMicroFeature? = null,
            var profile: LikeBookProfile? = null,
            var bannerPhotos: List<Photo>? = null,
            var userId: String? = null
    ) : LikeBookItem() {
        override var position: Int = 0
    }

    /**
     * Only LIKES, CHATS, BOOSTER_LIKEBOOK and STORY_MOTIVATION have entries here, one for FEMALE
     * and one for MALE each.
     */
    enum class BannerImage(
            val banner: PromoBanner,
            val gender: Gender,
            val image: Int
    ) {
        LIKES_WOMAN(PromoBanner.LIKES, Gender.FEMALE, R.drawable.ic_likes_woman),
        LIKES_MAN(PromoBanner.LIKES, Gender.MALE, R.drawable.ic_likes_man),
        CHATS_WOMAN(PromoBanner.CHATS, Gender.FEMALE, R.drawable.ic_messages_woman),
        CHATS_MAN(PromoBanner.CHATS, Gender.MALE, R.drawable.ic_messages_man),
        BOOSTER_WOMAN(PromoBanner.BOOSTER_LIKEBOOK, Gender.FEMALE, R.drawable.boosters_seenlikebook_woman_icon),
        BOOSTER_MAN(PromoBanner.BOOSTER_LIKEBOOK, Gender.MALE, R.drawable.boosters_seenlikebook_man_icon),
        STORY_MOTIVATION_WOMAN(PromoBanner.STORY_MOTIVATION, Gender.FEMALE, R.drawable.ic_motivation_banner_like_book_woman_image),
        STORY_MOTIVATION_MAN(PromoBanner.STORY_MOTIVATION, Gender.MALE, R.drawable.ic_motivation_banner_like_book_man_image);

        companion object {
            /**
             * Returns null when no entry matches the banner and gender together.
             */
            fun getBannerImage(banner: PromoBanner, gender: Gender) =
                    values().find { it.banner == banner && it.gender == gender }
        }
    }
}
