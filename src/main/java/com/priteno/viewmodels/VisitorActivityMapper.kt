/*
 * Turns profiles into visitor activity items, one for each profile, in the same order. With
 * hideNew true every item is marked not new; otherwise each item copies its profile's own new
 * flag.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Profile

internal class VisitorActivityMapper(private val hideNew: Boolean) : Function1<List<Profile>, List<ActivityListItem>> {
    override operator fun invoke(items: List<Profile>): List<ActivityListItem> {
        return items.map { profile ->
            ActivityListItem(
                user = profile,
                activityType = ActivityType.VISITORS,
                isNew = !hideNew && profile.activity.isNew
            )
        }
    }
}
