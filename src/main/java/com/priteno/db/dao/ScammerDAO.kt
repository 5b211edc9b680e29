/*
 * Records scammer users for each owning user in ScammerUser. insertOrUpdate keeps an existing row
 * and overwrites only photoUrl and location, while insertAll replaces whole rows.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.ScammerUser
import io.reactivex.Single

@Dao
interface ScammerDAO {

    @Query("UPDATE ScammerUser SET photoUrl = :photoUrl, location = :location WHERE id = :scammerId")
    fun update(photoUrl: String?, location: String?, scammerId: String)

    fun insertOrUpdate(user : ScammerUser) {
        val response = insert(user)
        // The IGNORE insert yields -1 on a conflict, so a negative value means the row already
        // exists.
        if (response < 0) {
            update(user.photoUrl, user.location, user.id)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(user : List<ScammerUser>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(user : ScammerUser): Long

    @Query("SELECT * FROM ScammerUser WHERE user_id=:userId")
    fun getAllScammers(userId: String): Single<List<ScammerUser>>

}
