/*
 * Immutable value pairing an Int exchange count with a Long duration.
 */
package com.priteno.server.model.profile

data class LikebookSuperBoostSettings(
    val countToExchange: Int,
    val duration: Long,
)
