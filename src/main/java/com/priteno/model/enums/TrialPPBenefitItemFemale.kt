/*
 * Female-side list of three trial benefit rows, each pairing a title and a description string
 * resource. The rows are exposed through the TrialPPBenefitItem title and description properties.
 */
package com.priteno.model.enums

import com.priteno.R

enum class TrialPPBenefitItemFemale(
    val titleId: Int,
    val descId: Int
): TrialPPBenefitItem {
    CHAT(
        R.string.personal_discount_benefit_chat_title,
        R.string.personal_discount_benefit_chat_desc
    ),
    REVEAL(
        R.string.personal_discount_benefit_reveal_title,
        R.string.personal_discount_benefit_reveal_desc
    ),
    TRY(
        R.string.personal_discount_benefit_try_title,
        R.string.personal_discount_benefit_try_desc
    );

    /**
     * The title and description properties only forward the constructor resource ids.
     */
    override val title: Int
        get() = titleId

    override val description: Int
        get() = descId
}
