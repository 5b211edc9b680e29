package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Profile

class HookListMapper(private val hideHooks: Boolean) :
    (List<Profile>) -> List<ActivityListItem> {
    /**
     * Each profile becomes a HOOK item. hideHooks true yields needBlur false, and an empty list
     * maps to an empty list.
     */
    override fun invoke(items: List<Profile>) =
        items.map {
            ActivityListItem(
                it, ActivityType.HOOK,
                needBlur = !hideHooks
            )
        }
}
