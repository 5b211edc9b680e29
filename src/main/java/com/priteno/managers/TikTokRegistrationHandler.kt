/*
 * After registration succeeds, ignores the AuthData and applies the gender and birth date from the
 * captured TikTokRegBody through AuthManager as TIK_TOK type.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.TikTokRegBody

internal class TikTokRegistrationHandler(
    private val body: TikTokRegBody
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.applyGenderAndBirthDate(body.gender, body.birthDateData, AuthManager.AuthType.TIK_TOK)
    }
}
