/*
 * Holds one user's display details for a given current user. fillFromProfile overwrites them from
 * a Profile and returns the same instance. updateDeletedScammerInfo edits the instance passed to
 * it, not this one.
 */
package com.priteno.model

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import java.util.Date

data class ScammerUser(var id: String = "",
                       var currentUserId: String = "",
                       var screenName: String = "",
                       var photoUrl: String? = "",
                       var location: String? = "",
                       var date: Date? = Date(),
                       var gender: Gender = Gender.UNDEFINED) {
    fun fillFromProfile(profile: Profile, currentUserId: String): ScammerUser {
        this.id = profile.id
        this.currentUserId = currentUserId
        this.screenName = profile.userName
        this.photoUrl = profile.smallSizePrimaryPhoto
        this.location = profile.locationString
        // Sets the time on the existing Date object rather than assigning a new one, so when date
        // is null it stays null.
        this.date?.time = System.currentTimeMillis()
        this.gender = profile.profileGender
        return this
    }

    fun updateDeletedScammerInfo(scammerUser: ScammerUser): ScammerUser {
        // Both a null and an empty location become "Not found"; any other value is kept as it is.
        if (scammerUser.location.isNullOrEmpty())
            scammerUser.location = "Not found"
        return scammerUser
    }
}
