/*
 * Holds resource-backed constants for membership benefit pages and for two smaller icon-and-text
 * benefit lists. Each MembershipBenefit entry bundles a title, body, Lottie asset and the payment
 * targets it answers to. MembershipBenefitItem copies those four values into a new BenefitItem, so
 * every page gets its own mutable state. That state starts empty or false on each instance and is
 * set after construction. MembershipPromoBenefit and PostRegSplitBenefitItem reuse several of the
 * same strings and icons.
 */
package com.priteno.model

import com.priteno.R
import com.priteno.managers.PaymentManager.PaymentTarget

private const val EXTRA_HOOKS_PREMIUM = 3

private const val EXTRA_HOOKS_ULTRA = 5

/**
 * One page of the membership benefits: its texts, its animation and the payment targets it stands
 * for. Personal data (avatars and names of people the user met) is filled in by the paywall before
 * the page is shown.
 */
abstract class BenefitItem(
    var titleId: Int,
    var bodyId: Int,
    var lottieAsset: String,
    val paymentTargets: List<PaymentTarget>
) {
    /**
     * A var, so the whole list can be swapped rather than edited in place; isMultipleAvatars reads
     * its current size.
     */
    var personalBenefitData: ArrayList<PersonalBenefitData> = arrayListOf()
    /**
     * Declared val, so callers can only add to or clear this list, never replace it.
     */
    val sidePhotos: ArrayList<Int> = arrayListOf()
    var showIndicator: Boolean = false
    /**
     * Kept per instance, so a freshly built MembershipBenefitItem always starts with false.
     */
    var animAlreadyPlayed: Boolean = false

    /**
     * True only from two entries up: an empty list or a list of one both give false.
     */
    val isMultipleAvatars: Boolean
        get() = personalBenefitData.size > 1

    /**
     * Takes the benefit's values once at construction, so later changes to the item's var fields
     * do not touch the enum.
     */
    class MembershipBenefitItem(benefit: MembershipBenefit) :
        BenefitItem(benefit.titleId, benefit.bodyId, benefit.lottieAsset, benefit.paymentTargets)

    /**
     * Only LIKES_VISITORS takes PaymentTarget.defaultTargets; every other entry lists its targets
     * explicitly, from one up to three.
     */
    enum class MembershipBenefit(val titleId: Int, val bodyId: Int, val lottieAsset: String, val paymentTargets: List<PaymentTarget>) {
        LIKES_VISITORS(R.string.benefit_likes_visitors_title, R.string.benefit_likes_visitors_body, "anim_likes_visitors_benefit.lottie", PaymentTarget.defaultTargets),
        CHAT_WITHOUT_MATCH(R.string.benefit_chat_without_match_title, R.string.benefit_chat_without_match_body, "personalized_benefit_chat_no_match.lottie", listOf(PaymentTarget.INIT_CHAT_WO_MATCH)),
        GPT_DESCRIPTION(R.string.benefit_gpt_description_title, R.string.benefit_gpt_description_body, "anim_benefit_gpt_description_robot.lottie", listOf(PaymentTarget.DESCRIPTION_GENERATOR, PaymentTarget.AI_DESCRIPTION_BANNER)),
        ICE_BREAKERS(R.string.benefit_ice_breakers_title, R.string.benefit_ice_breakers_body, "anim_hook_pp.lottie", listOf(PaymentTarget.ICE_BREAKERS_GENERATOR, PaymentTarget.AI_ICE_BREACKER_BANNER)),
        CHAT_WITH_AI(R.string.benefit_chat_with_ai_title, R.string.benefit_chat_with_ai_body, "anim_ai_robot_profile.lottie", listOf(PaymentTarget.CHAT_WITH_AI, PaymentTarget.CHAT_AI_ASSISTANT_BANNER)),
        FLIRTY_MODE(R.string.benefit_flirty_mode_title, R.string.benefit_flirty_mode_body, "try_fliry_button.lottie", listOf(PaymentTarget.FLIRTY_MODE, PaymentTarget.CHAT_WITH_AI_FLIRTY_MODE)),
        COMPATIBILITY(R.string.benefit_compatibility_title, R.string.benefit_compatibility_body, "anim_love_comp.lottie", listOf(PaymentTarget.REVEAL_SEXUAL_COMPATIBILITY, PaymentTarget.REVEAL_LOVE_COMPATIBILITY, PaymentTarget.AI_REVEAL_BANNER)),
        BLIND_DATE(R.string.benefit_blind_date_title, R.string.benefit_blind_date_body, "blind_dates_benefit.lottie", listOf(PaymentTarget.BLIND_CHAT, PaymentTarget.SKIP_BLIND_DATE)),
        UNDO(R.string.benefit_undo_title, R.string.benefit_undo_body, "anim_rewind_benefit_ava.lottie", listOf(PaymentTarget.CREDITS_UNDO)),
        NO_ADS(R.string.benefit_no_ads_title, R.string.benefit_no_ads_body, "anim_stars_banner.lottie", listOf(PaymentTarget.REMOVE_ADS_SETTINGS))
    }

    /**
     * The title string of each entry is passed as bodyId here, and some icons repeat, e.g.
     * icn_benefit_matches for both UNLIMITED_LIKES and BLIND_DATES.
     */
    enum class MembershipPromoBenefit(val imageId: Int, val bodyId: Int) {
        UNLIMITED_LIKES(R.drawable.icn_benefit_matches, R.string.benefit_likes_visitors_title),
        AI_CHAT(R.drawable.icn_benefit_conversation, R.string.benefit_chat_with_ai_title),
        GPT_DESCRIPTION(R.drawable.icn_benefit_history, R.string.benefit_gpt_description_title),
        ICE_BREAKER(R.drawable.icn_benefit_conversation, R.string.benefit_ice_breakers_title),
        SEXUAL_COMPATIBILITY(R.drawable.icn_benefit_media, R.string.benefit_compatibility_title),
        BLIND_DATES(R.drawable.icn_benefit_matches, R.string.benefit_blind_date_title)
    }

    /**
     * isFree separates the rows: MATCHES and CONVERSATION are free, LIKES_VISITORS and HOOKS are
     * not.
     */
    enum class PostRegSplitBenefitItem(val iconRes: Int, val titleRes: Int, val isFree: Boolean) {
        MATCHES(R.drawable.icn_benefit_matches, R.string.benefit_post_reg_matches, true),
        CONVERSATION(R.drawable.icn_benefit_conversation, R.string.benefit_post_reg_conversation, true),
        LIKES_VISITORS(R.drawable.icn_benefit_media, R.string.benefit_likes_visitors_title, false),
        HOOKS(R.drawable.icn_benefit_history, R.string.benefit_post_reg_hooks, false)
    }
}
