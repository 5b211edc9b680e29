package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object InterestMatchCounter : (Any?, Any?) -> Int {
    
    /**
     * Returns the current profile's interests that the other user also has. Duplicates in the
     * current list count once each.
     */
    override fun invoke(user: Any?, currentUser: Any?): Int {
        val user = user as Profile
        val currentProfile = currentUser as Profile
        // Interests of the current profile that the other user shares
        val matchedInterests = currentProfile.interests.filter { user.interests.contains(it) }
        // The match is logged on every call, even when no interests are shared.
        AnalyticsManager.logMatchedWith(user)
        return matchedInterests.size
    }
}
