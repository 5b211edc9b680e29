/*
 * Loads the stored activities for a subclass's action from the local database, joins them with
 * cached user profiles and sorts them newest first, and updates activity counters from the result.
 * loadActivities combines the DAO stream with ProfileManager's users through
 * ProfileActivityMerger, can filter through BlindDateMatchFunction, then applies ProfileSorter.
 * applyType registers a counter type, sets requested and calls notifyType, which publishes the
 * total and new counts. Subclasses supply activityAction and may override onCachedActivities and
 * notifyType.
 */
package com.priteno.utils.activity

import android.annotation.SuppressLint
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.ActivityAction
import com.priteno.server.model.profile.Profile
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
abstract class BaseActivityHandler {

    /**
     * Becomes true once applyType has run and is never reset here.
     */
    internal var requested = false
        private set

    // Each handler supplies its own action
    open val activityAction: ActivityAction
        get() = throw UninitializedPropertyAccessException("lateinit property activityAction has not been initialized")
    /**
     * LikeMeActivityHandler passes this to requestLikedMe and grows it by each page size;
     * loadCachedActivities resets it to 0.
     */
    var count = 0

    /**
     * Default counts are all merged profiles and those whose activity isNew, after blind-date
     * filtering.
     */
    protected open fun notifyType(type: ActivityCounterManager.ActivityType2) {
        loadActivities(true)
                .subscribe { list ->
                    ActivityCounterManager.updateActivityCounter(type, list.size, list.filter { it.activity.isNew }.size)
                }
    }

    open fun onCachedActivities(cachedList: List<Activity>) {}

    fun loadActivities(isBlindDate: Boolean): Observable<List<Profile>> {
        // Without a database the activity side emits one empty list, so the merge yields an empty
        // result once users arrive.
        val activities = DatabaseManager.database?.let {
            it.activitiesDAO()
                    .loadAllActivities(activityAction)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } ?: Observable.just(emptyList())
        val users = ProfileManager.loadAllUsers()
                .toObservable()

        // combineLatest emits again whenever either source emits, so each new activity or user
        // list produces a fresh sorted list.
        return Observable.combineLatest(
                activities,
                users,
                BiFunction(ProfileActivityMerger)
        )
                .compose { if (isBlindDate) it.flatMap { list -> BlindDateMatchFunction(list) } else it }
                .map { ProfileSorter(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    internal fun applyType(type: ActivityCounterManager.ActivityType2) {
        ActivityCounterManager.registerActivity(type)
        requested = true
        notifyType(type)
    }

    /**
     * Hands only the first stored list to onCachedActivities, or an empty list when there is no
     * database; take(1) stops after that emission.
     */
    fun loadCachedActivities() {
        count = 0
        val actions = DatabaseManager.database
                ?.let {
                    it.activitiesDAO()
                            .loadAllActivitiesMaybe(activityAction)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                } ?: Maybe.just(emptyList())
        actions.toObservable()
                .take(1)
                .subscribe { onCachedActivities(it) }
    }

    companion object {

        /**
         * Does nothing when no database is open.
         */
        fun markActivityRead(activityId: String) {
            DatabaseManager.database?.let {
                DatabaseManager.executeCommand { it.activitiesDAO().markActivityAsRead(activityId) }
            }
        }

        /**
         * In LikeMeActivityHandler this starts another server request using the current count.
         */
        fun clearCached(handler: BaseActivityHandler) {
            handler.onCachedActivities(emptyList())
        }

        fun saveActivities(activities: List<Activity>, listener: () -> Unit) {

            // An empty list calls listener at once without touching the database.
            if (activities.isEmpty()) {
                listener()
                return
            }

            // With no database, listener is not called.
            DatabaseManager.database?.let {
                DatabaseManager.executeCommand {
                    it.activitiesDAO()
                            .insertAll(activities)
                            .subscribe { listener() }
                }
            }
        }
    }
}
