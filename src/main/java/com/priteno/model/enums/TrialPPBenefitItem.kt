/*
 * Lists trial benefits, each pairing a string resource for its title with one for its description.
 */
package com.priteno.model.enums

import androidx.annotation.StringRes
import com.priteno.R

enum class TrialPPBenefitItem constructor(@StringRes val titleId: Int, @StringRes val descId: Int) {
    AI_ASSISTANT(R.string.package_trial_benefit_ai_assistant_apostrophe, R.string.package_trial_benefit_ai_assistant_apostrophe_desc),
    ICE_BREAKER(R.string.package_trial_benefit_ice_breaker_apostrophe, R.string.package_trial_benefit_ice_breaker_apostrophe_desc),
    AI_DESCRIPTION(R.string.package_trial_benefit_ai_description_apostrophe, R.string.package_trial_benefit_ai_description_apostrophe_desc);

    /**
     * Returns titleId unchanged, and description below returns descId, so both names give the same
     * resource id.
     */
    val title
        @StringRes
        get() = titleId

    val description
        @StringRes
        get() = descId
}
