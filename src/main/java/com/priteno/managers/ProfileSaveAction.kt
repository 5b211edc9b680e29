package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Function object that forwards each emitted profile to AnalyticsManager.setProfileUserProperties.
 */
internal object ProfileSaveAction: (Profile) -> Unit {
    override fun invoke(it: Profile) {
        AnalyticsManager.setProfileUserProperties(it)
    }
}
