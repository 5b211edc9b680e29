/*
 * Holds an optional cooldown block: its duration, available-at time and level, each nullable.
 */
package com.priteno.server.model

data class OpenAICoolDown(
    val blockDuration: Int?,
    val availableAt: Long?,
    val blockLevel: Int?
    )
