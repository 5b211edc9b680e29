/*
 * Handles activities for the LIKE_ME action by syncing them from the server into the local store.
 * onCachedActivities requests a page of liked-me users. It saves their activities tagged with each
 * sender's id and persists the users. notifyType counts only profiles that are neither matched nor
 * skipped.
 */
package com.priteno.utils.activity

import android.annotation.SuppressLint
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.ServerApiManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.ActivityAction

@SuppressLint("CheckResult")
class LikeMeActivityHandler(
        private val api: ServerApiManager?
) : BaseActivityHandler() {

    override val activityAction: ActivityAction = ActivityAction.LIKE_ME

    override fun notifyType(type: ActivityCounterManager.ActivityType2) {
        loadActivities(true)
                .subscribe { list ->
                    val other = list.filter { !it.isMatchedUser && !it.skipped }
                    val otherNew = other.filter { it.activity.isNew }
                    ActivityCounterManager.updateActivityCounter(type, other.size, otherNew.size)
                }
    }

    override fun onCachedActivities(cachedList: List<Activity>) {
        // When the request fails, it yields an empty list. hasNewActivities is then false, and the
        // empty save calls its listener at once, so the counter type is still applied if it has
        // not been requested.
        api?.requestLikedMe(count)
                ?.onErrorReturn { arrayListOf() }
                ?.subscribe(
                        { list ->
                            val activityIds = cachedList.map { it.id }
                            // Only unknown activities in the page: ask again for a larger page
                            val hasNewActivities = list.isNotEmpty() && list.none { activityIds.contains(it.activity.id) }
                            // Example: the cached ids are {a,b} and a page of 10 contains neither.
                            // count grows by 10, and clearCached re-enters with an empty cache.
                            // Any non-empty page then counts as new, so requests repeat until a
                            // page is empty.
                            if (hasNewActivities) {
                                count += list.size
                                clearCached(this@LikeMeActivityHandler)
                            }
                            list.map {
                                val activity = it.activity
                                // senderId is set to the profile id so ProfileActivityMerger can
                                // later join each stored activity to its user.
                                activity.senderId = it.id
                                activity
                            }.also { saveActivities(it) { if (!hasNewActivities && !requested) applyType(ActivityCounterManager.ActivityType2.LIKED_ME) } }
                            ProfileManager.persistUserList(list)
                        },
                        IgnoreErrorHandler
                )
    }
}
