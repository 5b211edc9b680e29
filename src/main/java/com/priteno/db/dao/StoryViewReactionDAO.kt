/*
 * Keeps story views and reactions in one table, story_view_reactions, told apart by fromMe: the
 * view loaders read rows with 1 and the reaction loaders read rows with 0. Each loader filters by
 * storyUserId (the stories' owner) or by storyId, lists the newest markedAt first, and emits again
 * after each table change.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.story.StoryViewReaction
import io.reactivex.Flowable

@Dao
interface StoryViewReactionDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(story: StoryViewReaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stories: List<StoryViewReaction>)

    @Query("SELECT * FROM story_view_reactions WHERE storyUserId = :userId AND fromMe = 1 ORDER BY markedAt DESC")
    fun loadMyStoryViews(userId: String): Flowable<List<StoryViewReaction>>

    @Query("SELECT * FROM story_view_reactions WHERE storyUserId = :userId AND fromMe = 0 ORDER BY markedAt DESC")
    fun loadMyStoryReactions(userId: String): Flowable<List<StoryViewReaction>>

    @Query("SELECT * FROM story_view_reactions WHERE storyId = :storyId AND fromMe = 1 ORDER BY markedAt DESC")
    fun loadAllViews(storyId: String): Flowable<List<StoryViewReaction>>

    @Query("SELECT * FROM story_view_reactions WHERE storyId = :storyId AND fromMe = 0 ORDER BY markedAt DESC")
    fun loadAllReactions(storyId: String): Flowable<List<StoryViewReaction>>

    /**
     * Takes several stories at once and merges their reactions into one markedAt order.
     */
    @Query("SELECT * FROM story_view_reactions WHERE storyId IN (:storyIds) AND fromMe = 0 ORDER BY markedAt DESC")
    fun loadAllReaction(storyIds: List<String>): Flowable<List<StoryViewReaction>>

    /**
     * After this, the rows leave the fromMe = 0 reaction loaders and show up in the fromMe = 1
     * view loaders.
     */
    @Query("UPDATE story_view_reactions SET fromMe = 1 WHERE storyId IN (:storyIds)")
    fun markAsViews(storyIds: List<String>)

    @Query("DELETE FROM story_view_reactions")
    fun deleteStoriesActivities()

    /**
     * Deletes by story owner, not by story id.
     */
    @Query("DELETE FROM story_view_reactions WHERE storyUserId IN (:ids)")
    fun deleteStoriesActivities(ids: List<String>)
}
