/*
 * Action that opens the user description screen with this profile's description and id.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Profile

class ProfileDescriptionAction(private val profile: Profile) : Function0<Unit> {
    override fun invoke() {
        AppManager.showUserDescription(profile.description, profile.id)
    }
}
