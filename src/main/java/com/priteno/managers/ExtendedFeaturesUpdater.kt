/*
 * Sets the profile's extendedFeatures flag from isComSource, then republishes the changed profile
 * on ProfileManager's profile subject.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class ExtendedFeaturesUpdater(val isComSource: Boolean) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        profile.extendedFeatures = isComSource
        ProfileManager.getProfileSubject().onNext(profile)
    }
}
