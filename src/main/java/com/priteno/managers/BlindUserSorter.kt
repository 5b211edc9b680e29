/*
 * Merges each blind user with the profile whose id matches its fromUserId, then sorts the list
 * with FirstMessageTimeComparator.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import com.priteno.server.model.profile.Profile

internal class BlindUserSorter(private val blindUsers: List<BlindUserData>) : (List<Profile>) -> List<BlindUserData> {
    override fun invoke(profiles: List<Profile>): List<BlindUserData> {
        return blindUsers.map { blindUser ->
            val profile = profiles.find { it.id == blindUser.fromUserId }
            // Users with no matching profile, or whose fromProfile returns null, stay unchanged.
            if (profile != null) blindUser.fromProfile(profile) ?: blindUser else blindUser
        }.sortedWith(FirstMessageTimeComparator())
    }
}
