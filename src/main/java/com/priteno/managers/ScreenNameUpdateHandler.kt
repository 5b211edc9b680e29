/*
 * After auth succeeds, sends the captured FbRegBody screen name to ProfileManager.updateProfile
 * under the NAME field key; the AuthData is not read.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.FbRegBody
import com.priteno.server.model.profile.UpdateField

internal class ScreenNameUpdateHandler(
    private val body: FbRegBody
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        // A null screen name is still sent, as an empty string, rather than skipped.
        val screenName = body.screenName ?: ""
        ProfileManager.updateProfile(params = hashMapOf(UpdateField.NAME.field to screenName))
    }
}
