/*
 * Saves a profile as the last user data, using the profile's user name, EMAIL as the auth type and
 * the constructor's email as the login.
 */
package com.priteno.managers

import com.priteno.model.MainUserData
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PhotoUrls

class MainUserSaver(val email: String) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // If getMediumUrl yields null, an empty photo URL is stored.
        AuthManager.saveLastUserData(MainUserData(userName = profile.userName,
                userPhotoUrl = PhotoUrls.getMediumUrl(profile.getPrimaryApprovedPhoto()?.id) ?: "",
                authType = AuthManager.AuthType.EMAIL,
                login = email))
    }
}
