/*
 * Immutable pair of a rank and a Long date, both defaulting to zero when omitted.
 */
package com.priteno.model.activity

data class ActivityRatingItem(val rank: Int = 0, val date: Long = 0)
