/*
 * Holds the main user data in main_user_data: insert replaces any row with the same key and
 * returns the new row id, while the Single reads all rows once.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.MainUserData
import io.reactivex.Single

@Dao
interface MainUserDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dictionaries: MainUserData): Long

    @Query("SELECT * FROM main_user_data")
    fun getMainUserData(): Single<List<MainUserData>>

    @Query("DELETE FROM main_user_data")
    fun delete()

}
