/*
 * Response model carrying two-step login cooldown data, which may be null.
 */
package com.priteno.server.model

data class TwoStepLoginResponse(
    val cooldownData: CoolDownData?
)
