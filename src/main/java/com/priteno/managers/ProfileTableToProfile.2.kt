package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable

/**
 * Maps a stored [ProfileTable] row to its [Profile].
 */
internal object ProfileTableToProfile : Function1<ProfileTable, Profile?> {
    /**
     * Declared nullable, so downstream code must cope with a null profile.
     */
    override fun invoke(p1: ProfileTable) = p1.getProfile()
}
