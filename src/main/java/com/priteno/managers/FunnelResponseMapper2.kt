/*
 * Maps any FunnelData to the TwoStepFunnelResponse fixed at construction; the incoming value is
 * ignored entirely.
 */
package com.priteno.managers

import com.priteno.server.model.FunnelData
import com.priteno.server.model.TwoStepFunnelResponse

internal class FunnelResponseMapper2(private val response: TwoStepFunnelResponse) : (FunnelData) -> TwoStepFunnelResponse {
    override fun invoke(it: FunnelData) = response
}
