/*
 * Requests a page of profiles the user liked from offset count, turns each into a LIKE activity
 * and compares the page with the cached activities by id. A failed request becomes an empty page.
 * The page is then saved, its profiles persisted and their stories requested.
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
class LikeActivityHandler(private val repository: ServerApiManager?) : BaseActivityHandler() {

    override val activityAction: ActivityAction = ActivityAction.LIKE

    override fun onCachedActivities(cachedList: List<Activity>) {
        repository?.requestUsersYouLiked(count)?.onErrorReturn { arrayListOf() }?.map { list ->
            list.forEach { profile ->
                profile.activity.id = profile.id
                profile.activity.action = ActivityAction.LIKE
                profile.activity.senderId = profile.id
                profile.activity.time = profile.createdAt
            }
            list
        }?.subscribe({
            val cachedIds = cachedList.map { activity -> activity.id }
            // Only new activities (none of them already cached) advance the paging counter
            val result = it.isNotEmpty() && it.none { profile -> cachedIds.contains(profile.activity.id) }
            if (result) {
                // With count 20 and ten new profiles, the next request starts at offset 30.
                count += it.size
                clearCached(this)
            }
            // If the page was empty or overlapped the cache, the type switches to LIKE_HISTORY
            // unless requested is set.
            saveActivities(it.map { it.activity }) { if (!result && !requested) applyType(ActivityCounterManager.ActivityType2.LIKE_HISTORY) }
            StoryManager.requestStoriesByIds(it.map { it.id }.distinct().toList())
            ProfileManager.persistUserList(it)
        }, {})
    }
}
