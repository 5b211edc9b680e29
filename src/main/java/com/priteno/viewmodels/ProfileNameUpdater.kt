/*
 * Given the current profile, submits a name change. The change is a copy of the profile with login
 * set to the new name, plus a field map holding only the NAME entry. NameEditVM-based handlers are
 * passed for success and error.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.UpdateField

internal class ProfileNameUpdater(private val name: String, private val viewModel: NameEditVM) : Function1<Profile, Unit> {
    override fun invoke(profile: Profile) {
        val updated = profile.copy()
        val profileData = HashMap<String, String>()

        profileData[UpdateField.NAME.field] = name
        updated.login = name
        ProfileManager.updateProfile(updated, profileData,
                NameUpdateAction(viewModel),
                ErrorToastHandler2(viewModel))
    }
}
