/*
 * Caches secret chats in secret_chats, keyed by userId for lookups and deletes. Inserts replace a
 * chat with the same key, and getAll emits the whole table again after each change.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priteno.server.model.chats.SecretChat
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface SecretChatsDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chat: SecretChat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chats: List<SecretChat>)

    @Query("SELECT * FROM secret_chats")
    fun getAll(): Flowable<List<SecretChat>>

    /**
     * Chats are keyed by userId here. An unknown id yields an empty list, not an error.
     */
    @Query("SELECT * FROM secret_chats WHERE userId == :chatId")
    fun getById(chatId: String): Single<List<SecretChat>>

    @Query("DELETE FROM secret_chats")
    fun deleteAll()

    /**
     * The ids are matched against userId, the same column getById reads.
     */
    @Query("DELETE FROM secret_chats WHERE userId IN (:ids)")
    fun delete(ids: List<String>)
}
