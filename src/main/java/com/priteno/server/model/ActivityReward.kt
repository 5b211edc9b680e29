/*
 * Holds a reward amount that may be absent, so it is nullable.
 */
package com.priteno.server.model

data class ActivityReward(
    val reward: Int?
)
