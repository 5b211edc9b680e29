/*
 * Turns each profile into a like-activity list item, keeping input order; an item is marked new
 * only when hideNew is false and the profile's activity is new.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Profile

internal class ActivityItemsMapper(private val hideNew: Boolean) : Function1<List<Profile>, List<ActivityListItem>> {
    override fun invoke(list: List<Profile>): List<ActivityListItem> {
        return list.map { profile ->
            ActivityListItem(profile, ActivityType.LIKES, isNew = !hideNew && profile.activity.isNew)
        }
    }
}
