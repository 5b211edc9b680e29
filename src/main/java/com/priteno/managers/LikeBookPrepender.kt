/*
 * Inserts the user's like-book profile at index 0 of the held list, then returns that same mutated
 * list.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile

class LikeBookPrepender(val profiles: ArrayList<LikeBookProfile>) : (Profile) -> ArrayList<LikeBookProfile> {
    /**
     * Each call adds one more entry.
     */
    override fun invoke(user: Profile) = profiles.apply { add(0, user.getLikeBookProfile()) }
}
