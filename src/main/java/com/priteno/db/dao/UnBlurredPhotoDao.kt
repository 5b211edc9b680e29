/*
 * Tracks unblurred photos in reveal_un_blurred_photos: insert replaces a row with the same key,
 * loadAll reads every row once, and deleteAll clears the table.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.UnBlurredPhoto
import io.reactivex.Single

@Dao
interface UnBlurredPhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: UnBlurredPhoto)

    @Query("SELECT * FROM reveal_un_blurred_photos")
    fun loadAll(): Single<List<UnBlurredPhoto>>

    @Query("DELETE FROM reveal_un_blurred_photos")
    fun deleteAll()

}
