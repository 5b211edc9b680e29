/*
 * Holds three integer counts, for likes, matches and visitors, as one immutable value.
 */
package com.priteno.server.model

data class Milestones(
    val likes: Int,
    val matches: Int,
    val visitors: Int
)
