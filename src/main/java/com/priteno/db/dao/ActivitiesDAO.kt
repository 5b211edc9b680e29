/*
 * Stores activity records in the notifications table through Room and reads them back as RxJava
 * streams. The Flowable loaders emit again whenever the table changes, so subscribers see
 * insertAll, markActivityAsRead or clearAllActivities without reloading.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.ActivityAction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface ActivitiesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activity: List<Activity>): Completable

    @Query("SELECT * FROM notifications ORDER BY inserted_at ASC")
    fun loadAllActivities(): Flowable<List<Activity>>

    @Query("SELECT * FROM notifications WHERE name = :action ORDER BY inserted_at ASC")
    fun loadAllActivities(action: ActivityAction): Flowable<List<Activity>>

    /**
     * Lists the newest first, unlike the two Flowable loaders. The Maybe reads once and does not
     * follow later changes.
     */
    @Query("SELECT * FROM notifications WHERE name = :action ORDER BY inserted_at DESC")
    fun loadAllActivitiesMaybe(action: ActivityAction): Maybe<List<Activity>>

    /**
     * Runs synchronously, and Room rejects such calls on the main thread unless the database
     * allows it.
     */
    @Query("DELETE FROM notifications")
    fun clearAllActivities()

    @Query("UPDATE notifications SET status = 'read' WHERE id = :activityId")
    fun markActivityAsRead(activityId: String)

}
