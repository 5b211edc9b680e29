/*
 * Matches a profile when any of its photos has the stored photo id; a profile with no photos never
 * matches.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class ProfilePhotoMatcher(
    private val photoId: String,
) : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile.photos.any { it.id == photoId }
    }
}
