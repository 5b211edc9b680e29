/*
 * Response model with a single flag telling whether the two-step funnel is completed.
 */
package com.priteno.server.model

data class TwoStepFunnelResponse(
    val isFunnelCompleted: Boolean
)
