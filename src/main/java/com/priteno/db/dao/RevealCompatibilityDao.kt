/*
 * Stores RevealCompatibility rows in reveal_compatibility: insert replaces a row with the same
 * key, loadAll emits the full table again after each change, and deleteAll clears it.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.RevealCompatibility
import io.reactivex.Flowable

@Dao
interface RevealCompatibilityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: RevealCompatibility)

    @Query("SELECT * FROM reveal_compatibility")
    fun loadAll(): Flowable<List<RevealCompatibility>>

    @Query("DELETE FROM reveal_compatibility")
    fun deleteAll()

}
