/*
 * Room DAO caching story view reactions, written singly or in batches and replacing rows on key
 * conflict.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.story.StoryViewReaction
import io.reactivex.Flowable

@Dao
interface StoryReactionDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reaction: StoryViewReaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(reaction: List<StoryViewReaction>)

    /**
     * Emits reactions from any visitor in the given id list, newest creationDate first; an empty
     * list matches no rows.
     */
    @Query("SELECT * FROM story_visitor_reactions WHERE visitorProfileId IN (:list) ORDER BY creationDate DESC")
    fun loadAllReaction(list: List<String>): Flowable<List<StoryViewReaction>>
}
