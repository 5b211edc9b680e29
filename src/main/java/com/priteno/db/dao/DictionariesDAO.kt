/*
 * Caches ProfileDictionaries rows in the dictionary table: insert replaces a row with the same
 * key, load emits the whole table again on each change, and delete empties it synchronously.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.profile.ProfileDictionaries
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface DictionariesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(post: ProfileDictionaries): Completable

    @Query("SELECT * FROM dictionary")
    fun load(): Flowable<List<ProfileDictionaries>>

    @Query("DELETE FROM dictionary")
    fun delete()

}
