/*
 * Profile callback that passes the profile's photo list to AnalyticsManager.updatePhotoCounts and
 * has no other effect.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class ProfilePhotosUpdater : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = ProfilePhotosUpdater()
    }

    override operator fun invoke(profile: Profile) {
        AnalyticsManager.updatePhotoCounts(profile.photos)
    }
}
