/*
 * Opens a private chat with the given profile through AppManager.openPrivateChat.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileRefreshAction : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        AppManager.openPrivateChat(profile)
    }
}
