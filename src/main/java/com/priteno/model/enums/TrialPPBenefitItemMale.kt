/*
 * Male-side trial benefit rows: the same CHAT and REVEAL entries as the female list, but
 * MEMBERSHIP takes the third row.
 */
package com.priteno.model.enums

import com.priteno.R

enum class TrialPPBenefitItemMale(
    val titleId: Int,
    val descId: Int
) : TrialPPBenefitItem {
    CHAT(
        R.string.personal_discount_benefit_chat_title,
        R.string.personal_discount_benefit_chat_desc
    ),
    REVEAL(
        R.string.personal_discount_benefit_reveal_title,
        R.string.personal_discount_benefit_reveal_desc
    ),
    /**
     * Uses the membership string as its title but reuses the try description resource.
     */
    MEMBERSHIP(
        R.string.membership,
        R.string.personal_discount_benefit_try_desc
    );

    override val title: Int
        get() = titleId

    override val description: Int
        get() = descId
}
