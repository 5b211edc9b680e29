/*
 * Ignores the funnel data, sets isFunnelCompleted on the held AuthData, and returns that same
 * mutated object on every call.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.FunnelData

class MarkFunnelCompleted(private val authData: AuthData) : (FunnelData) -> AuthData {
    override fun invoke(it: FunnelData): AuthData {
        authData.isFunnelCompleted = true
        return authData
    }
}
