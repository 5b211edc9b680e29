/*
 * After registration succeeds, ignores the AuthData and applies the gender and birth date from the
 * captured SnapChatRegBody through AuthManager as SNAPCHAT type.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.SnapChatRegBody

internal class SnapchatRegistrationHandler(
    private val body: SnapChatRegBody
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.applyGenderAndBirthDate(body.gender, body.birthDateData, AuthManager.AuthType.SNAPCHAT)
    }
}
