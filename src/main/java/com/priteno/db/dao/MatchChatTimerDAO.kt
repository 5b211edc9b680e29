/*
 * Room DAO for match_timers, where the chat is matched against the id column and each timer
 * against timerId.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.chats.MatchChatTimer
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface MatchChatTimerDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatTimers: MatchChatTimer)

    /**
     * Observes one timer: the Flowable re-emits on every change to match_timers, so a deletion
     * shows up as an empty list.
     */
    @Query("SELECT * FROM match_timers WHERE id = :chatId AND timerId = :timerId")
    fun getTimerById(chatId: String, timerId: String): Flowable<List<MatchChatTimer>>

    @Query("SELECT * FROM match_timers WHERE id = :chatId")
    fun getAllTimers(chatId: String): Single<List<MatchChatTimer>>

    @Query("DELETE FROM match_timers WHERE id = :chatId AND timerId = :timerId")
    fun deleteTimerById(chatId: String, timerId: String)
}
