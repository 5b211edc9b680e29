/*
 * After registration succeeds, ignores the AuthData and applies the gender and birth date from the
 * captured FbRegBody through AuthManager as FB type.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.FbRegBody

internal class FbRegistrationHandler(
    private val body: FbRegBody
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.applyGenderAndBirthDate(body.gender, body.birthDateData, AuthManager.AuthType.FB)
    }
}
