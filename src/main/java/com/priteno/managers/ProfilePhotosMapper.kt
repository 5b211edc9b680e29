package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfilePhotosMapper : (Profile) -> Any? {
    override fun invoke(profile: Profile): Any? {
        // Returns photos as they are; a null value reaches the caller unchanged.
        return profile.photos
    }
}
