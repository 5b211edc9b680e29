/*
 * Maps the transaction names a server sends to what the wallet shows for each one: a title string,
 * a drawable, a colour, and, for reward entries, a reward title. A raw name is resolved with
 * getCoinTransactionTypeByName, and a CoinsSource is resolved through its label, so that label
 * must equal an entry's serializedName. getIcon swaps the party-popper drawable for a coins reward
 * icon chosen by an activity reward id. getRewardsCoinsTransactions picks out the entries flagged
 * as rewards.
 */
package com.priteno.server.model.profile

import com.priteno.R
import com.priteno.model.enums.RewardIcon
import com.priteno.server.model.RewardType

/**
 * serializedName is the only key the two lookups compare, and the match is exact and
 * case-sensitive. isRewardType alone decides membership in getRewardsCoinsTransactions, and every
 * entry here that sets it to true also sets rewardTitle. imageRes is private, so callers reach it
 * only through getIcon.
 */
enum class CoinTransactionType(
    val title: Int,
    private val imageRes: Int,
    val colorRes: Int,
    val serializedName: String,
    val isRewardType: Boolean = false,
    val rewardTitle: Int? = null
) {
    COIN_PURCHASE(
        title = R.string.coins_as_money,
        imageRes = R.drawable.emo_im_party_popper,
        colorRes = R.color.black,
        serializedName = "buyProduct",
    ),
    LIKEBOOK_BOOSTER(
        title = R.string.coins_likebooster,
        imageRes = R.drawable.baseline_favorite_border_24,
        colorRes = R.color.red,
        serializedName = "likebook_booster"
    ),
    UNDO_BUSTER(
        title = R.string.coins_for_undo,
        imageRes = R.drawable.baseline_undo_24,
        colorRes = R.color.red,
        serializedName = "likebook_rewind"
    ),
    TOP_STORIES_BUSTER(
        title = R.string.coins_for_top,
        imageRes = R.drawable.emo_im_rocket,
        colorRes = R.color.red,
        serializedName = "stories_fragment_booster"
    ),
    ADD_THREE_PHOTOS_BONUS(
        title = R.string.coins_for_three_photos,
        imageRes = R.drawable.emo_im_check_box,
        colorRes = R.color.black,
        serializedName = "addPhotos",
        isRewardType = true,
        rewardTitle = R.string.filling_wallet_form
    ),
    FIRST_ADDED_STORY_BONUS(
        title = R.string.coins_for_first_story,
        imageRes = R.drawable.emo_im_sparkles,
        colorRes = R.color.black,
        serializedName = "addStory",
        isRewardType = true,
        rewardTitle = R.string.filling_wallet_stories
    ),
    FOR_ADDED_STORY_BONUS(
        title = R.string.coins_for_form_stories,
        imageRes = R.drawable.noto_party_popper,
        colorRes = R.color.black,
        serializedName = "addStoryMotivation",
        isRewardType = true,
        rewardTitle = R.string.filling_wallet_stories_motivation
    ),
    APP_UPDATE_BONUS(
        title = R.string.coins_for_update,
        imageRes = R.drawable.ic_update_app,
        colorRes = R.color.black,
        serializedName = "upgradeTheApp",
        isRewardType = true,
        rewardTitle = R.string.filling_wallet_update
    ),
    /**
     * The name "unknown" is not CoinsSource.UNKNOWN's label, and no entry here uses that label, so
     * getCoinTransactionTypeBySource(CoinsSource.UNKNOWN) returns null rather than this entry.
     */
    UNKNOWN(
        title = R.string.unknown,
        imageRes = R.drawable.emo_im_party_popper,
        colorRes = R.color.black,
        serializedName = "unknown",
    ),
    /**
     * "Spin coins", with its space and capital letter, must match exactly; it equals
     * CoinsSource.SPIN_COINS's label.
     */
    PLAY_SPIN_WIN(
        title = R.string.spin_saving,
        imageRes = R.drawable.police_cap_party_popper,
        colorRes = R.color.black,
        serializedName = "Spin coins",
    ),
    PLAY_SPIN_SPENT(
        title = R.string.spin_expense,
        imageRes = R.drawable.police_cap_money_bag,
        colorRes = R.color.red,
        serializedName = "spin",
    ),
    ACTIVITY_REWARD(
        title = R.string.activity_reward_text,
        imageRes = R.drawable.emo_im_party_popper,
        colorRes = R.color.black,
        serializedName = "activityReward",
        isRewardType = true,
        rewardTitle = R.string.activity_reward_title
    ),
    DESCRIPTION_REWARD(
        title = R.string.description_filling_wallet,
        imageRes = R.drawable.emo_im_memo,
        colorRes = R.color.black,
        serializedName = "addLongDescription",
        isRewardType = true,
        rewardTitle = R.string.empty_text
    ),
    THEME_CHANGED(
        title = R.string.theme_for_chat,
        imageRes = R.drawable.emo_im_tropical_drink,
        colorRes = R.color.red,
        serializedName = "chat_theme",
        isRewardType = false
    ),
    /**
     * These arguments are positional in constructor order: title, imageRes, colorRes,
     * serializedName, isRewardType, rewardTitle.
     */
    SURVEY_REWARD(
        R.string.bonus,
        R.drawable.ic_profile_survey,
        R.color.black,
        "coins_for_survey",
        true,
        R.string.completing_survey
    ),
    /**
     * With four positional arguments, isRewardType defaults to false and rewardTitle to null.
     */
    SUPER_BOOST_PURCHASE(
        R.string.super_boost_purchase_transaction,
        R.drawable.ic_wallet_choose_super_boost_icon,
        R.color.red,
        "super_boost_purchase"
    ),
    NEW_BLIND_DATE(
        R.string.new_blind_date_purchased,
        R.drawable.ic_wallet_new_blind_date,
        R.color.red,
        "new_blind_date"
    ),
    HOOK(
        title = R.string.hook_in_chat,
        imageRes = R.drawable.baseline_phishing_24,
        colorRes = R.color.red,
        serializedName = "hook"
    ),
    REPORT(
        title = R.string.coins_for_help,
        imageRes = R.drawable.ic_profile_report,
        colorRes = R.color.black,
        serializedName = "reportedUserBecomeScammer",
        isRewardType = true,
        rewardTitle = R.string.reported_user_become_scammer
    ),
    ARTIST_REWARD(
        title = R.string.profile_module_reward_name,
        imageRes = R.drawable.emo_im_musical_note,
        colorRes = R.color.black,
        serializedName = "addFirstSpotifyArtist",
        isRewardType = true,
        rewardTitle = R.string.filling_wallet_artist
    ),
    ACTIVITY_REVEAL(
        title = R.string.activity_reveal_name,
        imageRes = R.drawable.ic_profile_activity_icon,
        colorRes = R.color.red,
        serializedName = "activity_reveal"
    ),
    AD_REWARD(
        title = R.string.coins_for_ads_shown,
        imageRes = R.drawable.emo_im_money_bag,
        colorRes = R.color.black,
        serializedName = "adReward",
        isRewardType = true,
        rewardTitle = R.string.rewarded_ads_reward_transaction,
    ),
    FEATURE_BUNDLE_PURCHASE(
        title = R.string.coins_feature_bundle_purchase_transaction,
        imageRes = R.drawable.ic_feature_package,
        colorRes = R.color.red,
        serializedName = "feature_set_cheaper_together"
    ),
    LOVE_COMPATIBILITY_REVEAL(
        title = R.string.coins_love_compatibility_reveal_transaction,
        imageRes = R.drawable.ic_love_compatibility,
        colorRes = R.color.red,
        serializedName = "love_compatibility_reveal"
    );

    /**
     * The check compares drawable ids, so it holds for every entry that uses emo_im_party_popper:
     * COIN_PURCHASE, UNKNOWN and ACTIVITY_REWARD. Those entries ask RewardIcon for a COINS icon
     * with the given id and fall back to the party popper when the lookup returns null. Any other
     * entry, such as LIKEBOOK_BOOSTER, returns its own drawable whatever id is passed.
     */
    fun getIcon(activityRewardId: Int): Int {
        return if (imageRes == R.drawable.emo_im_party_popper) {
            RewardIcon.getRewardIcon(RewardType.COINS, activityRewardId)?.iconId ?: imageRes
        }  else {
            imageRes
        }
    }

    /**
     * The result depends only on isEdited and not on the entry's colorRes: true gives red, false
     * gives black.
     */
    fun getTextColorRes(isEdited: Boolean): Int {
        return when {
            isEdited -> R.color.red
            else -> R.color.black
        }
    }

    companion object {
        /**
         * Returns the first entry in declaration order with an exactly equal name, or null when
         * none matches. For example, "spin" gives PLAY_SPIN_SPENT and "Spin" gives null.
         */
        fun getCoinTransactionTypeByName(serializedName: String): CoinTransactionType? {
            return entries.find { it.serializedName == serializedName }
        }

        /**
         * For example, CoinsSource.SPIN ("spin") resolves to PLAY_SPIN_SPENT and BUY_COINS
         * ("buyProduct") to COIN_PURCHASE.
         */
        fun getCoinTransactionTypeBySource(source: CoinsSource): CoinTransactionType? {
            return entries.find { it.serializedName == source.label }
        }

        /**
         * Keeps declaration order and currently yields ten entries, from ADD_THREE_PHOTOS_BONUS
         * through AD_REWARD; THEME_CHANGED is excluded because its flag is false.
         */
        fun getRewardsCoinsTransactions(): List<CoinTransactionType> {
            return entries.filter { it.isRewardType }
        }
    }
}
