package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

// In a blind-date chat the feature is only withheld from male users without access; elsewhere the flag decides.
internal object BlindDateFeatureFilter : (Boolean, Profile, Boolean) -> Boolean {
    override fun invoke(
        featureAvailable: Boolean,
        profile: Profile,
        isBlindDateChat: Boolean
    ): Boolean {
        val isBlindDateFeatureForMaleDisabled =
            profile.profileGender == Gender.MALE && featureAvailable.not() && isBlindDateChat
        // A blind-date chat returns true unless the user is male and featureAvailable is false.
        // For example, a non-male user with a false flag still gets true.
        return if (isBlindDateChat)
            isBlindDateFeatureForMaleDisabled.not()
        else
            featureAvailable
    }
}
