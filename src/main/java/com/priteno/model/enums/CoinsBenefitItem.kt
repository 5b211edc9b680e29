/*
 * Fixed set of coin benefits, each pairing an illustration drawable id with a body text string id;
 * the two ids are the only data an entry carries, so the constant name and its declaration order
 * are what tell entries apart.
 */
package com.priteno.model.enums

import com.priteno.R

/**
 * Both fields are resource ids that must be resolved through a Context or Resources before
 * display.
 */
enum class CoinsBenefitItem(
    val imageId: Int,
    val bodyId: Int
) {

    /**
     * Declaration order fixes each ordinal and the order values() returns.
     */
    LIKE_BOOK(
        R.drawable.ic_know_what_they_liked,
        R.string.coins_benefits_sample_three_text
    ),

    STORIES(
        R.drawable.ic_share_more_frequently,
        R.string.coins_benefits_sample_four_text
    ),

    REWIND(
        R.drawable.ic_reload_matches,
        R.string.coins_benefits_sample_five_text
    ),

    CALLS(
        R.drawable.ic_call,
        R.string.new_coins_call_benefit_body_text
    ),

    BLACK_FRIDAY(
        R.drawable.ic_black_friday,
        R.string.coins_benefits_sample_00_text
    ),

    CHRISTMAS(
        R.drawable.ic_christmas,
        R.string.coins_benefits_sample_01_text
    ),

    VALENTINES(
        R.drawable.ic_valentines,
        R.string.coins_benefits_sample_02_text
    ),

    EASTER(
        R.drawable.ic_easter,
        R.string.coins_benefits_sample_02_text
    )

}
