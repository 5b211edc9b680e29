/*
 * Lists the resubscribe benefits of the male set, led by ICE_BREAKERS, which the female set lacks;
 * the other entries match the female ones apart from photo drawables and the LIKE_VISITOR name.
 */
package com.priteno.model.enums

import com.priteno.R

/**
 * entries and values() return constants in declaration order, so moving a line here changes where
 * that benefit comes out; photoId stays writable and is shared by all users of a constant.
 */
enum class ResubscribePPBenefitItemMale(override val titleId: Int, override val iconId: Int, override val backgroundId: Int, override var photoId: Int): ResubscribePPBenefitItem {
    ICE_BREAKERS(R.string.resubscribe_pp_benefit_ice_breakers, R.drawable.ic_ice_breakers_large, R.drawable.bg_rounded_6_90_deg_ffc400, R.drawable.resubscribe_icebreaker1),
    UNLIMITED_LIKES(R.string.unlimited_likes, R.drawable.ic_infinity_large, R.drawable.bg_rounded_6_90deg_ff34f5, R.drawable.ic_resubscribe_unlimited_likes1),
    LIKE_VISITOR(R.string.extra_like_visitors, R.drawable.ic_activated_heart_large, R.drawable.bg_rounded_6_90deg_ff7c00, R.drawable.ic_resubscribe_like_visitor2),
    EXTRA_HOOKS(R.string.unlimited_hooks, R.drawable.ic_unlimited_hooks_large, R.drawable.bg_rounded_6_90deg_ff34f5, R.drawable.ic_resubscribe_hooks2),
    EXTRA_BOOST(R.string.unlimited_likebook_boosts, R.drawable.ic_unlimited_likebook_boost_large, R.drawable.bg_rounded_6_90deg_e200ff, R.drawable.ic_resubscribe_lb_boost2),
    FILTERS(R.string.unlimited_filters, R.drawable.ic_infinity_large, R.drawable.bg_rounded_6_90deg_981aff, R.drawable.ic_resubscribe_unlimited_filters2),
    REWIND(R.string.rewind, R.drawable.ic_boost_large, R.drawable.bg_rounded_6_90deg_5e19ff, R.drawable.ic_resubscribe_rewind2),
}
