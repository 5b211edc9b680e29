/*
 * Caches user profiles in profile_table and their photos in photo_table. Most readers left-join
 * photos and group by profile id, giving one row per profile whether it has several photos or
 * none. When there are several, SQLite takes the photo columns from one of the matching rows.
 * Deletion is soft, through a date_deleted timestamp, and flags such as is_blocked, skipped and
 * archive filter the no-match feed.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.priteno.model.ProfileWithPhoto
import com.priteno.server.model.profile.PhotoTable
import com.priteno.server.model.profile.ProfileTable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ProfileDAO {

    @Insert(onConflict = REPLACE)
    fun insert(profile: ProfileTable)

    @Insert(onConflict = REPLACE)
    fun insertAll(profile: List<ProfileTable>)

    @Query("SELECT profile.*, photos.* FROM profile_table AS profile LEFT JOIN photo_table AS photos ON (photos.userId = profile.id) " +
            "WHERE profile.id = :userId GROUP BY profile.id")
    fun getUserWithPhotos(userId: String) : Maybe<ProfileWithPhoto>

    /**
     * Profiles count as live when date_deleted is NULL or empty. updateDeletedUsers writes a
     * timestamp, which drops them from this result.
     */
    @Query("SELECT profile.*, photos.* FROM profile_table AS profile LEFT JOIN photo_table AS photos ON (photos.userId = profile.id) " +
            "WHERE profile.id IN (:userIds) AND (date_deleted IS NULL OR date_deleted = '') GROUP BY profile.id")
    fun getUsersWithPhotos(userIds: List<String>) : Flowable<List<ProfileWithPhoto>>

    @Query("SELECT *  FROM profile_table  WHERE id IN (:userIds)" )
    fun getUsers(userIds: List<String>): Flowable<List<ProfileTable>>

    @Query("SELECT profile.*, photos.* FROM profile_table AS profile LEFT JOIN photo_table AS photos ON (photos.userId = profile.id) GROUP BY profile.id")
    fun getAllUsers(): Flowable<List<ProfileWithPhoto>>

    @Query("SELECT profile.*, photos.* FROM profile_table AS profile LEFT JOIN photo_table AS photos ON (photos.userId = profile.id) WHERE profile.id = :userId GROUP BY profile.id")
    fun getUserFlowable(userId: String): Flowable<ProfileWithPhoto>

    /**
     * Room signals an error through the Single when no profile has this id.
     */
    @Query("SELECT profile.* FROM profile_table AS profile WHERE profile.id = :userId")
    fun getUserSingle(userId: String): Single<ProfileTable>

    @Query("SELECT profile.* FROM profile_table AS profile WHERE profile.id = :userId")
    fun getUser(userId: String): Flowable<ProfileTable>

    /**
     * The left join with match_table plus match.match_id IS NULL keeps only profiles with no match
     * row, and RANDOM() reshuffles the order on each call. Unlike getUsersWithPhotos, this query
     * treats an empty date_deleted string as deleted.
     */
    @Query("SELECT profile.* FROM profile_table profile LEFT JOIN match_table match ON profile.id = match.match_id" +
            " WHERE date_deleted IS NULL AND profile.archive == 0 AND match.match_id IS NULL " +
            "AND profile.is_blocked = 0 AND profile.skipped = 0  ORDER BY RANDOM() ")
    fun getUsersNoMatch(): Maybe<List<ProfileTable>>

    @Insert(onConflict = REPLACE)
    fun savePhoto(photos: PhotoTable)

    @Insert(onConflict = REPLACE)
    fun savePhotos(photos: List<PhotoTable>)

    /**
     * Leaves the row in place, sets date_deleted to SQLite's current UTC time and clears the
     * boost.
     */
    @Query("UPDATE profile_table SET date_deleted = CURRENT_TIMESTAMP, boostExpiryDate = null WHERE id IN (:userIds)")
    fun updateDeletedUsers(userIds: List<String>)

    /**
     * Only clears boostExpiryDate; no liked flag is written.
     */
    @Query("UPDATE profile_table SET boostExpiryDate = null WHERE id = :userId")
    fun markUserAsLiked(userId: String)

    @Query("UPDATE profile_table SET matched = true WHERE id = :userId")
    fun markUserAsMatched(userId: String)

    @Query("UPDATE profile_table SET is_blocked = :blocked WHERE id = :userId")
    fun updateBlockedStatus(userId: String, blocked: Boolean)

    @Query("UPDATE profile_table SET skipped = :skipped WHERE id = :userId")
    fun updateSkippedStatus(userId: String, skipped: Boolean)

    /**
     * With the default empty userId the user filter is skipped, and photos with an empty id are
     * removed for every user. A non-empty userId limits the delete to that user.
     */
    @Query("DELETE FROM photo_table WHERE id = '' AND (:userId IS NULL OR :userId = '' OR userId = :userId)")
    fun deleteEmptyPhoto(userId: String = "")
}
