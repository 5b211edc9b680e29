/*
 * Pairs Milestones with an ordered list of Ranking rows.
 */
package com.priteno.server.model

data class RatingInfo(
    val milestones: Milestones,
    val ranking: List<Ranking>
)
