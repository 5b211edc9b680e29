package com.priteno.viewmodels.logic

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

class PaidOrFemaleProfileFilter(
    private val state: AiFastMessagesViewModel
) : (Profile, Boolean) -> Boolean {

    /**
     * While state.firstLoad, every profile passes; otherwise isPaid false keeps only FEMALE
     * profiles.
     */
    override fun invoke(profile: Profile, isPaid: Boolean): Boolean =
            state.firstLoad || isPaid || profile.profileGender == Gender.FEMALE

}
