/*
 * Room DAO that stores deleted matches in delete_matches. It reads them back as a live Flowable of
 * the whole table or as a one-shot lookup by id.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.likebook.DeletedMatch
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface DeletedMatchesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deleteItem: DeletedMatch)

    @Query("SELECT * FROM delete_matches")
    fun getAllDeleteMatches(): Flowable<List<DeletedMatch>>

    @Query("SELECT * FROM delete_matches WHERE id = :id")
    fun getDeleteMatchById(id: String): Single<List<DeletedMatch>>
}
