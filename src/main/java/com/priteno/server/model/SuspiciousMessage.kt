/*
 * Pairs a count with a reset date stored as a Long.
 */
package com.priteno.server.model

data class SuspiciousMessage(
    val count: Int,
    val resetDate: Long
) : BaseData()
