/*
 * Hands the profile's screen name to AppManager.showEditName when invoked. The companion supplies
 * one shared instance for callers to reuse.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class ProfileScreenNameUpdater : Lambda<Unit>(1), (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        AppManager.showEditName(profile.profileScreenName)
    }

    companion object {
        private val instance = ProfileScreenNameUpdater()

        fun getInstance(): ProfileScreenNameUpdater {
            return instance
        }
    }
}
