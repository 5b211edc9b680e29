/*
 * Passes login AuthData to AuthManager.handleAuthResult as a TIK_TOK result, leaving restore at
 * its default.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal object TikTokLoginSuccessHandler : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.handleAuthResult(type = AuthManager.AuthType.TIK_TOK, data = sessionData)
    }
}
