/*
 * Marks as matched each incoming profile whose id appears in the existing list, and persists only
 * those profiles.
 */
package com.priteno.utils.activity

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

@Suppress("RedundantVisibilityModifier")
internal class MatchedProfileFilter(
    private val existingProfiles: List<Profile>?
) : (List<Profile>?) -> Unit {

    override fun invoke(profiles: List<Profile>?) {
        // Both lists must be non-null, as the !! calls throw otherwise. For example, incoming ids
        // 1, 2, 3 with existing ids 2, 5 persist only profile 2, with isMatchedUser set.
        val matchedProfiles = profiles!!
            .filter { profile ->
                existingProfiles!!.any { it.id == profile.id }
            }
            .map { profile ->
                profile.apply { profile.isMatchedUser = true }
            }
        // Nothing is persisted when no ids overlap.
        if (matchedProfiles.isNotEmpty()) {
            ProfileManager.persistUserList(matchedProfiles)
        }
    }
}
