/*
 * Keeps each user's top stories in top_story_table, with inserts replacing rows that share a key.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.model.TopStory
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TopStoryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(Story: List<TopStory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(story: TopStory)

    @Query("SELECT * FROM top_story_table WHERE user_id = :userId ")
    fun loadAllTopStory(userId: String): Single<List<TopStory>>

    @Query("SELECT  * FROM top_story_table WHERE user_id = :userId AND id = :id ORDER BY id ASC")
    fun loadTopStoryById(userId: String, id: String): Flowable<List<TopStory>>

    /**
     * Prunes the user's rows down to one. With stored ids 1, 2 and 3 and storyId 2, rows 1 and 3
     * are deleted, and other users' rows are untouched.
     */
    @Query("DELETE FROM top_story_table WHERE user_id = :userId AND id NOT IN (:storyId)")
    fun deleteOldTopStory(storyId: Long, userId: String)

}
