/*
 * Copies the profile's name, gender and medium photo URL into the main user data, then saves it
 * through AuthManager.
 */
package com.priteno.managers

import com.priteno.model.MainUserData
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PhotoUrls

internal class UserDataUpdater(private val profile: Profile) : ((MainUserData) -> Unit) {
    override fun invoke(mainUserData: MainUserData) {
        val url = PhotoUrls.getMediumUrl(profile.getPrimaryApprovedPhoto()?.id)
        // Fields are copied only when authType is non-null, yet the data is saved either way; a
        // missing photo URL is stored as an empty string.
        mainUserData.authType?.let {
            mainUserData.userName = profile.userName
            mainUserData.userPhotoUrl = url ?: ""
            mainUserData.gender = profile.profileGender
        }
        AuthManager.saveLastUserData(mainUserData)
    }
}
