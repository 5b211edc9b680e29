/*
 * Works in two passes over the loaded profiles: one rewrites and publishes the known scammer list,
 * and the other builds database insert rows.
 */
package com.priteno.managers

import com.priteno.model.ScammerUser
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

// Refreshes the cached scammers from the loaded profiles and stores the scammer and deleted ones.
internal class ProfileScammerSync(private val profiles: List<Profile>) : (List<ScammerUser>) -> Unit {
    override fun invoke(scammers: List<ScammerUser>) {
        val result = scammers.toArrayList()
        for (scammer in result) {
            val profile = profiles.find { it.id == scammer.id }
            if (profile != null) {
                // indexOf returns the first equal element, so the index matches result only while
                // both lists hold the same elements.
                val index = scammers.indexOf(scammer)

                // Deleted profiles keep the old scammer data; other matches are rebuilt from the
                // profile for the current user.
                if (profile.isDeleted) {
                    result[index] = ScammerUser().updateDeletedScammerInfo(scammer)
                } else {
                    result[index] = ScammerUser().fillFromProfile(profile, ProfileManager.userId)
                }
            }
        }

        ProfileManager.scammersSubject.onNext(result)

        val insertScammers = mutableListOf<ScammerUser>()
        for (profile in profiles) {
            // Scammer profiles are inserted first; deleted ones only when already listed among the
            // known scammers; others are skipped.
            when {
                profile.isScammer -> insertScammers.add(ScammerUser().fillFromProfile(profile, ProfileManager.userId))
                profile.isDeleted -> scammers.find { it.id == profile.id }?.let { scammer -> insertScammers.add(ScammerUser().updateDeletedScammerInfo(scammer)) }
            }
        }

        // No insert runs when the database is null.
        DatabaseManager.database?.apply { DatabaseManager.executeCommand(ScammerInsertTask2(this, insertScammers)) }
    }
}
