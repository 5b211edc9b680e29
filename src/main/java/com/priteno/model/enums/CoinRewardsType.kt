/*
 * Fixed catalogue of coin rewards, each tying drawable, color and string resource ids to a coin
 * amount and the AvailableCoinBonusesType it corresponds to on the server model side.
 */
package com.priteno.model.enums

import com.priteno.R
import com.priteno.server.model.profile.AvailableCoinBonusesType

/**
 * The resource fields hold R ids, not the resources themselves; note the constructor takes
 * titleEndColorId before titleStartColorId, so entries list the end color first.
 */
enum class CoinRewardsType(
    val backgroundId: Int, val imageId: Int, val titleEndColorId: Int, val titleStartColorId: Int,
    val titleId: Int, val reward: Int, val bonusType: AvailableCoinBonusesType
) {
    /**
     * reward is a plain coin count, here 50, against 100 for ADD_DESCRIPTION and 25 for
     * POST_A_STORY.
     */
    ADD_PROFILE_PHOTO(
        R.drawable.shape_coins_rewards_photo,
        R.drawable.ic_get_coins_upload_new_photo,
        R.color.dark_blue,
        R.color.chat_blue,
        R.string.profile_coins_reward_add_photo_title,
        50,
        AvailableCoinBonusesType.ADD_PHOTO
    ),

    ADD_DESCRIPTION(
        R.drawable.shape_coins_rewards_description,
        R.drawable.ic_get_coins_write_description,
        R.color.orange,
        R.color.yellow,
        R.string.profile_coins_reward_add_description_title,
        100,
        AvailableCoinBonusesType.DESCRIPTION
    ),

    POST_A_STORY(
        R.drawable.shape_coins_rewards_stories,
        R.drawable.ic_get_coins_post_story,
        R.color.blue,
        R.color.green,
        R.string.profile_coins_reward_post_story_title,
        25,
        AvailableCoinBonusesType.ADD_STORY
    )

}
