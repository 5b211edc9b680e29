/*
 * Converts each match entry into a MATCHES activity item carrying the match's profile, keeping the
 * same order and count.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.likebook.MatchListItem

internal object MatchListToActivityMapper : (List<MatchListItem>) -> List<ActivityListItem> {
    override fun invoke(p1: List<MatchListItem>): List<ActivityListItem> = p1.map { ActivityListItem(it.profile, ActivityType.MATCHES) }
}
