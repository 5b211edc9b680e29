package com.priteno.managers

import com.priteno.db.dao.ProfileDAO
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable

/**
 * Copies the set flags and data of the loaded profile onto [profile], stores
 * [profile] via [dao] and then runs [callback].
 */
internal class ProfileMergeInserter(
        private val profile: Profile,
        private val dao: ProfileDAO,
        private val callback: Function0<Unit>
) : Function1<Profile, Unit> {
    override fun invoke(p1: Profile) {
        // Set flags, a rate other than -1.0 and non-empty interests overwrite; nothing is ever
        // cleared.
        with(p1) {
            if (skipped) profile.skipped = skipped
            if (isMatchedUser) profile.isMatchedUser = isMatchedUser
            if (responseRate != -1.0) profile.responseRate = responseRate
            if (isRevealed) profile.isRevealed = isRevealed
            if (interests.isNotEmpty()) profile.interests = interests
        }
        dao.insert(ProfileTable().fillFromProfile(profile))
        // Runs only after the insert returns, so the row exists first.
        callback()
    }
}
