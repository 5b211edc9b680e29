/*
 * Error mapper that ignores the Throwable and always returns the TwoStepFunnelResponse supplied at
 * construction, so a failed stream yields that response.
 */
package com.priteno.managers

import com.priteno.server.model.TwoStepFunnelResponse

import io.reactivex.functions.Function

class AuthDataOnErrorMapper(private val authData: TwoStepFunnelResponse) : Function<Throwable, TwoStepFunnelResponse>{
    override fun apply(t: Throwable): TwoStepFunnelResponse {
        return authData
    }
}
