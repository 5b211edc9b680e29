/*
 * Handles the VIEW activity type. Once cached activities are available, it requests visitors from
 * the server, compares them with the cache, and saves the visitors' activities and profiles. When
 * no returned activity is already cached, the handler's count grows and the cache is cleared
 * before saving. Request errors become an empty list, and the error callback ignores any error
 * that still arrives.
 */
package com.priteno.utils.activity

import android.annotation.SuppressLint
import com.priteno.managers.ProfileManager
import com.priteno.managers.ServerApiManager
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.ActivityAction
import com.priteno.server.model.profile.Profile

@SuppressLint("CheckResult")
class ViewActivityHandler(private val profileRepository: ServerApiManager?) : BaseActivityHandler() {

    /**
     * Fixed at VIEW; activityAction returns it.
     */
    private var action = ActivityAction.VIEW
    override val activityAction: ActivityAction
        get() = action

    override fun onCachedActivities(cachedList: List<Activity>) {
        // Without a repository, no request is made; the inherited count is passed to
        // requestVisitors.
        if (profileRepository != null)
            profileRepository.requestVisitors(count).onErrorReturn(ErrorToEmptyList())
                .subscribe(
                        SingleResultConsumer(ActivitySyncHandler(cachedList, this)),
                        ErrorConsumer(ErrorIgnorer)
            )
    }

    @Suppress("RedundantVisibilityModifier")
    private class ActivitySyncHandler(private val cachedList: List<Activity>, private val handler: ViewActivityHandler) : (List<Profile>?) -> Unit {
        override fun invoke(profiles: List<Profile>?) {
            val ids = cachedList.map { it.id }
            // New items means a non-empty result with none of its activity ids in the cache. Cache
            // ids 1, 2 with visitor activity ids 3, 4 count as new; ids 2, 3 do not.
            val hasNewItems = profiles!!.isNotEmpty() && profiles.none { ids.contains(it.activity.id) }
            if (hasNewItems) {
                // count grows by the number of visitors returned, so the next onCachedActivities
                // call passes the larger value.
                handler.count += profiles.size
                clearCached(handler)
            }
            // Each visitor's activity gets the visitor's id as senderId before saving, and
            // ShowVisitorsIfNeeded is passed along as the follow-up callback.
            BaseActivityHandler.saveActivities(profiles.map {
                it.activity.apply {
                    this.senderId = it.id
                }
            }, ShowVisitorsIfNeeded(hasNewItems, handler))
            // Profiles are persisted even when no new items were found.
            ProfileManager.persistUserList(profiles)
        }
    }

    /**
     * Swallows errors reaching the subscription, since onErrorReturn already turns request errors
     * into an empty list.
     */
    private object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {}
    }
}
