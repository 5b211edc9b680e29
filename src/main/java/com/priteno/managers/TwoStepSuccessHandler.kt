/*
 * Ignores the funnel response and calls AuthManager.handleAuthResult with only the TWO_STEP type,
 * giving no data argument.
 */
package com.priteno.managers

import com.priteno.server.model.TwoStepFunnelResponse

internal object TwoStepSuccessHandler : Function1<TwoStepFunnelResponse, Unit> {
    override fun invoke(response: TwoStepFunnelResponse) {
        AuthManager.handleAuthResult(type = AuthManager.AuthType.TWO_STEP)
    }
}
