/*
 * Room DAO for the chat_timers table, with every read and delete scoped by chatId. The Flowable
 * read re-emits whenever the table changes, while the Single reads emit the current rows once.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.chats.ChatTimer
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ChatTimersDAO {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatTimers: ChatTimer)

    @Query("SELECT * FROM chat_timers WHERE chatId = :chatId")
    fun getAllTimers(chatId: String): Flowable<List<ChatTimer>>

    @Query("SELECT * FROM chat_timers WHERE chatId = :chatId")
    fun getAllTimersSingle(chatId: String): Single<List<ChatTimer>>

    /**
     * Returns a list, so a missing timer gives an empty list rather than an error.
     */
    @Query("SELECT * FROM chat_timers WHERE chatId = :chatId AND id = :timerId")
    fun getTimerById(chatId: String, timerId: String): Single<List<ChatTimer>>

    @Query("DELETE FROM chat_timers WHERE id = :timerId AND chatId = :chatId")
    fun deleteTimerById(chatId: String, timerId: String)

}
