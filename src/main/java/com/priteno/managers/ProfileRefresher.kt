/*
 * Opens a private chat for the received profile through AppManager.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileRefresher : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        AppManager.openPrivateChat(profile)
    }
}
