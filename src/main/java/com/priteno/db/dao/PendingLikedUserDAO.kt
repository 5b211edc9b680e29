/*
 * Queues pending likes in liked_pending and reads them joined with profile_table on the shared id.
 * A pending like whose profile row is missing is left out of both readers.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.likebook.PendingLike
import io.reactivex.Single

@Dao
interface PendingLikedUserDAO {

    /**
     * Uses the same inner join as getAll, capped at five rows.
     */
    @Query("SELECT liked.*, profile.*  FROM liked_pending AS liked  JOIN profile_table as profile ON profile.id = liked.id  LIMIT 5 ")
    fun getFirsFiveItems(): Single<List<PendingLike>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: PendingLike)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(photo: List<PendingLike>)

    @Query("SELECT liked.*, profile.*  FROM liked_pending AS liked  JOIN profile_table as profile ON profile.id = liked.id")
    fun getAll(): Single<List<PendingLike>>

    @Query("DELETE FROM liked_pending")
    fun deleteAll()

    /**
     * Deletes pending likes by their id in liked_pending.
     */
    @Query("DELETE FROM liked_pending WHERE id IN (:ids)")
    fun deleteStories(ids: List<String>)
}
