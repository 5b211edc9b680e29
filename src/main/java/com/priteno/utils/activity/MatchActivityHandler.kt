/*
 * Requests a page of match activities from offset count and checks it against the cached activity
 * ids. A non-empty page with no cached id advances count and calls clearCached; otherwise
 * loadActivities(true) is subscribed instead. Either way the page is saved, and for a non-empty
 * page the sender ids go to ProfileManager and StoryManager.
 */
package com.priteno.utils.activity

import android.annotation.SuppressLint
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.ServerApiManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.ActivityAction

@SuppressLint("CheckResult")
class MatchActivityHandler(private val repository: ServerApiManager?) : BaseActivityHandler() {

    override val activityAction: ActivityAction = ActivityAction.MATCH

    override fun onCachedActivities(cachedList: List<Activity>) {
        // A failed request becomes an empty list, so it takes the else branch below and no ids are
        // sent on.
        repository?.requestMatches(count)?.onErrorReturn { arrayListOf() }?.subscribe({ list ->
            val cachedIds = cachedList.map { it.id }
            // Only new activities (none of them already cached) advance the paging counter
            val result = list.isNotEmpty() && list.none { cachedIds.contains(it.id) }
            if (result) {
                count += list.size
                clearCached(this)
            } else loadActivities(true).subscribe {}
            saveActivities(list) { if (!result && !requested) applyType(ActivityCounterManager.ActivityType2.MATCHES) }
            if (list.isNotEmpty()) {
                val ids = list.map(Activity::senderId)
                ProfileManager.notifyListIds(ids)
                StoryManager.requestStoriesByIds(ids)
            }
        }, {})
    }
}
