package com.priteno.managers

import com.priteno.db.dao.ProfileDAO
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable

/**
 * Copies the stored markers from the matching [ProfileTable] rows onto [profiles],
 * saves the profiles via [dao] and stores each profile's photos.
 */
internal class ProfileTableMerger(
        private val profiles: List<Profile>,
        private val dao: ProfileDAO
) : Function1<List<ProfileTable>, Unit> {
    /**
     * Profiles without a matching stored row keep their fresh values unchanged.
     */
    override fun invoke(tables: List<ProfileTable>) {
        // carry the locally stored markers over to the fresh profiles
        profiles.forEach { profile ->
            tables.find { it.id == profile.id }?.let {
                // Block and report markers are always overwritten from the stored row.
                profile.blockedByUser = it.blockedByUser
                profile.blockedUser = it.blockedUser
                profile.reportedByUser = it.reportedByUser
                profile.reportedUser = it.reportedUser
                // These flags are only ever switched on here; a stored false keeps the fresh
                // value.
                if (it.isMatchedUser) profile.isMatchedUser = it.isMatchedUser
                if (it.skipped) profile.skipped = it.skipped
                if (it.isRevealed) profile.isRevealed = it.isRevealed
                // Stored interests replace the fresh list only when they have entries.
                if (!it.interests.isNullOrEmpty()) profile.interests = it.interests ?: ArrayList()
            }
        }
        // Inserted after merging so the stored markers survive this write.
        dao.insertAll(profiles.map { ProfileTable().fillFromProfile(it) })
        for (profile in profiles) {
            ProfileManager.savePhotosForUser(profile.photos, profile.id)
        }
    }
}
