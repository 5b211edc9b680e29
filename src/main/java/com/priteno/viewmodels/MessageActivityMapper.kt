/*
 * Wraps each profile in an activity list item of type MESSAGES, keeping order and count.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Profile

object MessageActivityMapper : (List<Profile>) -> List<ActivityListItem> {
	override fun invoke(profiles: List<Profile>) =
		profiles.map { ActivityListItem(it, ActivityType.MESSAGES) }
}
