/*
 * Handles a failed TikTok sign-in. A TikTokRegException carries the TikTok display name and social
 * user id, so a registration screen is opened prefilled with them plus the token and verifier from
 * the request. Any other error is recorded in analytics as a failed TikTok login. Both branches
 * end by calling onComplete.
 */
package com.priteno.managers

import com.priteno.fragments.RegistrationContainerFragment
import com.priteno.model.TikTokUser
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.exceptions.TikTokRegException
import com.priteno.server.model.TikTokRegBody

private class TikTokRegErrorHandler(
    private val onComplete: () -> Unit,
    private val regBody: TikTokRegBody,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error is TikTokRegException) {
            val data = error.data
            val user = TikTokUser().apply {
                // A missing token or verifier in the request body becomes an empty string, so the
                // user object never receives null for either.
                accessToken = regBody.accessToken ?: ""
                name = data.displayName
                socialUserId = data.socialUserId
                tiktokUserAccessCodeVerifier = regBody.tiktokUserAccessCodeVerifier ?: ""
            }
            val registrationFragment = RegistrationContainerFragment()
            registrationFragment.setAuthType(AuthManager.AuthType.TIK_TOK)
            registrationFragment.setTikTokUser(user)
            AppManager.showFragment(registrationFragment, true)
            onComplete()
        } else {
            AnalyticsManager.logLogin(RegMethod.TIK_TOK, ActionStatus.FAIL)
            onComplete()
        }
    }
}
