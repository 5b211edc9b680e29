package com.priteno.utils.activity

import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Profile

object ProfileActivityMerger : (List<Activity>, List<Profile>) -> List<Profile> {

    // Keeps only users that sent one of the activities, attaching it to them
    override fun invoke(activities: List<Activity>, cachedUsers: List<Profile>) = cachedUsers
            .filter {
                // The first matching activity wins. Every user is given an Activity, and users
                // without a match get a blank one and are dropped.
                val activity = activities.firstOrNull { candidate -> candidate.senderId == it.id }
                it.activity = activity ?: Activity()
                activity != null
            }
}
