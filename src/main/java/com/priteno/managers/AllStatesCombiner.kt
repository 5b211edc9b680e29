package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Refreshes the analytics user properties from the profile and the membership and subscription
 * states read together.
 */
internal class AllStatesCombiner : (Profile, Boolean, Boolean) -> Unit {
    companion object {
        val instance = AllStatesCombiner()
    }

    override fun invoke(profile: Profile, isMember: Boolean, hasSubscription: Boolean) {
        AppSessionManager.setPaid(isMember || hasSubscription)
        AnalyticsManager.setProfileUserProperties(profile)
    }
}
