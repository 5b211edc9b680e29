/*
 * Lists the resubscribe benefits of the female set, each with a title, icon, background and photo;
 * the male set uses the same title, icon and background for each matching entry but different
 * photos, and adds ICE_BREAKERS.
 */
package com.priteno.model.enums

import com.priteno.R

/**
 * photoId is a var on an enum constant, and each constant is a single instance, so assigning it
 * changes the photo for every later reader of that constant in the process.
 */
enum class ResubscribePPBenefitItemFemale(override val titleId: Int, override val iconId: Int, override val backgroundId: Int, override var photoId: Int): ResubscribePPBenefitItem {
    UNLIMITED_LIKES(R.string.unlimited_likes, R.drawable.ic_infinity_large, R.drawable.bg_rounded_6_90deg_ff34f5, R.drawable.ic_resubscribe_unlimited_likes2),
    LIKE_VISITORS(R.string.extra_like_visitors, R.drawable.ic_activated_heart_large, R.drawable.bg_rounded_6_90deg_ff7c00, R.drawable.ic_resubscribe_like_visitor1),
    EXTRA_HOOKS(R.string.unlimited_hooks, R.drawable.ic_unlimited_hooks_large, R.drawable.bg_rounded_6_90deg_ff34f5, R.drawable.ic_resubscribe_hooks1),
    EXTRA_BOOST(R.string.unlimited_likebook_boosts, R.drawable.ic_unlimited_likebook_boost_large, R.drawable.bg_rounded_6_90deg_e200ff, R.drawable.ic_resubscribe_lb_boost1),
    FILTERS(R.string.unlimited_filters, R.drawable.ic_infinity_large, R.drawable.bg_rounded_6_90deg_981aff, R.drawable.ic_resubscribe_unlimited_filters1),
    REWIND(R.string.rewind, R.drawable.ic_boost_large, R.drawable.bg_rounded_6_90deg_5e19ff, R.drawable.ic_resubscribe_rewind1),
}
