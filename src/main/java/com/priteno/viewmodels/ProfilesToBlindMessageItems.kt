/*
 * Maps each profile, in order, to a blurred BLIND_MESSAGES activity list item, one item per
 * profile.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Profile

internal object ProfilesToBlindMessageItems : (List<Profile>) -> List<ActivityListItem> {

    override fun invoke(items: List<Profile>): List<ActivityListItem> =
            items.map { ActivityListItem(it, ActivityType.BLIND_MESSAGES, needBlur = true) }
}
