/*
 * Keeps the user's own stories in my_stories, split by the archive flag, and watched-story markers
 * in story_watched. Upserts try an IGNORE insert first, then update only the rows that insert
 * skipped. An existing row is therefore changed in place, not deleted and reinserted as a REPLACE
 * insert would do.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priteno.server.model.story.MyArchiveStoryFragment
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date

@Dao
abstract class MyStoriesDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(stories: List<MyArchiveStoryFragment>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(story: MyArchiveStoryFragment): Long

    @Update
    abstract fun update(story: MyArchiveStoryFragment)

    @Update
    abstract fun updateAll(stories: List<MyArchiveStoryFragment>)

    /**
     * insert returns -1 when IGNORE skipped the row because of a conflict, which signals that an
     * update is needed instead.
     */
    open fun updateOrInsert(story: MyArchiveStoryFragment) {
        if (insert(story) == -1L) {
            update(story)
        }
    }

    open fun updateOrInsertAll(stories: List<MyArchiveStoryFragment>) {
        // Row ids come back in input order, so result[i] belongs to stories[i]. For input [a, b,
        // c] with b already stored, the result looks like [12, -1, 13] and only b is updated.
        val result = insertAll(stories)
        val toUpdate = mutableListOf<MyArchiveStoryFragment>()
        result.forEachIndexed { index, row ->
            if (row == -1L) {
                toUpdate.add(stories[index])
            }
        }
        // Skips the update call when every row was new.
        if (toUpdate.isNotEmpty()) {
            updateAll(toUpdate)
        }
    }

    @Query("SELECT * FROM my_stories WHERE archive = 1 AND userId = :userId")
    abstract fun loadArchivedStories(userId: String): Flowable<List<MyArchiveStoryFragment>>

    @Query("SELECT * FROM my_stories WHERE archive = 0 AND userId = :userId")
    abstract fun loadMyStories(userId: String): Flowable<List<MyArchiveStoryFragment>>

    @Query("SELECT * FROM story_watched")
    abstract fun getWatchedStories(): Maybe<List<String>>

    /**
     * Changes only an existing row; a story id not yet in story_watched is not added.
     */
    @Query("UPDATE story_watched SET watched = 1 WHERE id = :storyId")
    abstract fun setWatchedStatus(storyId: String)

    /**
     * Empties story_watched, not my_stories; the overload taking ids deletes from my_stories.
     */
    @Query("DELETE FROM story_watched")
    abstract fun deleteStories()

    @Query("UPDATE my_stories SET boostExpiryDate = :date WHERE id = :storyId")
    abstract fun updateBoostExpiredAt(date: Date, storyId: String)

    @Query("UPDATE my_stories SET reactionsCount = :count WHERE id = :storyId")
    abstract fun updateReactionsCount(count: Int, storyId: String)

    @Query("UPDATE my_stories SET viewsCount = :count WHERE id = :storyId")
    abstract fun updateViewsCount(count: Int, storyId: String)

    @Query("DELETE FROM my_stories WHERE id IN (:ids)")
    abstract fun deleteStories(ids: List<String>)
}
