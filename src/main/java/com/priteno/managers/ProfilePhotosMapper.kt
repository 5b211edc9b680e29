/*
 * Maps each profile to the ArrayList held in its photos property, for use as a stream mapping
 * step.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile

internal object ProfilePhotosMapper : (Profile) -> ArrayList<Photo> {
    override fun invoke(profile: Profile): ArrayList<Photo> {
        // Returns photos as they are.
        return profile.photos
    }
}
