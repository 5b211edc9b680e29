/*
 * Records viewed AI stories in ai_story_viewed: insert replaces a row with the same key, loadAll
 * emits every row again after each change, and deleteAll clears the table.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.ViewedAiStory
import io.reactivex.Flowable

@Dao
interface ViewedAiStoriesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(story: ViewedAiStory)

    @Query("DELETE  FROM ai_story_viewed")
    fun deleteAll()

    @Query("SELECT * FROM ai_story_viewed")
    fun loadAll(): Flowable<List<ViewedAiStory>>
}
