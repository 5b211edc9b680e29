/*
 * Describes each reaction a user can send: one Lottie animation for general use and one for calls,
 * small and large images, the code sent and stored, and an analytics name; getByCode turns a
 * received code back into a reaction.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import com.priteno.R

enum class ReactionItem(val lottieAsset: String, val lottieAssetForCall: String, @DrawableRes val smallResId: Int, @DrawableRes val largeResId: Int, val code: String, val analyticsName: String) {
    /**
     * NEUTRAL has empty asset names, a zero large image and an empty analytics name, so it carries
     * no animation, large picture or analytics label.
     */
    NEUTRAL(lottieAsset = "", lottieAssetForCall = "", smallResId = R.drawable.ic_no_reaction, 0, "0", ""),
    IN_LOVE(lottieAsset = "reaction_inlove_animation.lottie", lottieAssetForCall = "call_reaction_inlove.lottie", smallResId = R.drawable.ic_in_love, largeResId = R.drawable.love, "1", "Love"),
    HA_HA_HA(lottieAsset = "reaction_hahaha_animation.lottie", lottieAssetForCall = "call_reaction_hahaha.lottie", smallResId = R.drawable.ic_ha_ha_ha, largeResId = R.drawable.laugh, "2", "Laugh"),
    WOW(lottieAsset = "reaction_wow_animation.lottie", lottieAssetForCall = "call_reaction_wow.lottie", smallResId = R.drawable.ic_wow, largeResId = R.drawable.shock, "3", "Shock"),
    COOL(lottieAsset = "reaction_cool_animation.lottie", lottieAssetForCall = "call_reaction_cool.lottie", smallResId = R.drawable.ic_cool, largeResId = R.drawable.cool, "4", "Wink"),
    FLIRT(lottieAsset = "reaction_flirt_animation.lottie", lottieAssetForCall = "call_reaction_flirt.lottie", smallResId = R.drawable.ic_flirt, largeResId = R.drawable.woohoo, "5", "Woohoo");

    companion object{
        /**
         * A null code and an unmatched one, such as "9", both give NEUTRAL, so the result is never
         * null.
         */
        fun getByCode(code: String?): ReactionItem{
            if (code == null) return NEUTRAL
            return values().find {it.code == code} ?: NEUTRAL
        }
    }
}
