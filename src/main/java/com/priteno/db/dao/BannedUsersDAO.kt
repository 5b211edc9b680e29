/*
 * Keeps each owning user's banned scammer records in BannedScammerUser, where user_id is the owner
 * and id is the scammer.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.BannedScammerUser
import io.reactivex.Single

@Dao
interface BannedUsersDAO{

    /**
     * Both keys must match, so the list is empty when this user has not banned that scammer.
     */
    @Query("SELECT * FROM BannedScammerUser where id = :scammerId AND user_id = :userId")
    fun getBannedScammerById(userId: String, scammerId: String): Single<List<BannedScammerUser>>

   @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: BannedScammerUser)

    @Query("SELECT * FROM BannedScammerUser WHERE user_id=:userId")
    fun getAllBannedScammers(userId: String): Single<List<BannedScammerUser>>



}
