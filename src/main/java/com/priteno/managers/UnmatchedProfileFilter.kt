/*
 * Collects the profiles that are neither matched nor skipped, in input order, and publishes that
 * list, even when empty, to ProfileActivityManager.likedProfilesSubject.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object UnmatchedProfileFilter: (List<Profile>) -> Unit {
    override fun invoke(profiles: List<Profile>) {
        val unmatchedProfiles = ArrayList<Profile>()
        profiles.forEach { profile ->
            if (!profile.isMatchedUser && !profile.skipped) {
                unmatchedProfiles.add(profile)
            }
        }
        ProfileActivityManager.likedProfilesSubject.onNext(unmatchedProfiles)
    }
}
