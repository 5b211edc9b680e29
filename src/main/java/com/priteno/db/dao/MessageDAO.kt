/*
 * Reads and writes chat messages in messages_table, with direction encoded in is_left. Incoming
 * rows (is_left 1) are matched on user_id, and outgoing rows (is_left 0) on chat_id in the
 * outgoing loader and the read marker. Rows with ai-prefixed ids stay pending with proceed_by_ai 0
 * until updatePendingMessageAi stores a result, and removePendingMessageAi discards those still
 * pending. Inserts replace rows with the same key.
 */
package com.priteno.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface MessageDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<ChatMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompletable(messages: ChatMessage): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: ChatMessage)

    @Query("SELECT * FROM messages_table WHERE chat_id = :user_id AND is_left = 0 ORDER BY id ASC")
    fun loadAllOutGoingMessages(user_id: String): Single<List<ChatMessage>>

    @Query("SELECT * FROM messages_table WHERE user_id = :user_id AND is_left = 1 ORDER BY id ASC")
    fun loadAllIncomingMessages(user_id: String): Single<List<ChatMessage>>

    /**
     * Returns both directions for the user ordered by id, and emits again after every change to
     * the table.
     */
    @Query("SELECT * FROM messages_table WHERE user_id = :user_id ORDER BY id ASC")
    fun loadAllMessages(user_id: String): Flowable<List<ChatMessage>>

    @Query("SELECT * FROM messages_table WHERE user_id = :user_id AND id = :messageId ORDER BY id ASC")
    fun loadAllMessagesById(user_id: String, messageId: String): Flowable<List<ChatMessage>>


    @Query("UPDATE messages_table SET status = 'read' WHERE is_left = 1 AND user_id = :user_id")
    fun markMessagesAsRead(user_id: String)

    /**
     * Marks only one outgoing message, matched by chat and id together.
     */
    @Query("UPDATE messages_table SET status = 'read' WHERE is_left = 0 AND chat_id = :user_id AND id = :message_id")
    fun markMyMessagesAsRead(user_id: String, message_id: String)

    @Query("DELETE FROM messages_table")
    fun deleteAllMessages()

    @Query("SELECT * FROM messages_table where id IN (:messageIds)")
    fun getMessagesById(messageIds: List<String>): Single<List<ChatMessage>>

    /**
     * Runs the same query as getMessagesById.
     */
    @Query("SELECT * FROM messages_table WHERE id IN (:messageId)")
    fun getListByMessageId(messageId: List<String>): Single<List<ChatMessage>>

    @Query("DELETE FROM messages_table WHERE id=:messageId")
    fun deleteMessage(messageId: String)

    @Query("DELETE FROM messages_table WHERE id IN (:messageIds)")
    fun deleteMessages(messageIds: List<String>)

    /**
     * SQLite's LIKE is case-insensitive for ASCII, so ids such as "id42" and "ID42" are both
     * removed.
     */
    @Query("DELETE FROM messages_table WHERE id LIKE 'id%'")
    fun deleteAllTempHooksMessage()

    @Query("UPDATE messages_table SET status = (:status) WHERE id = (:messageId)")
    fun updateMessageStatus(status: ChatMessageStatus, messageId: String)

    /**
     * The status argument is written into likes_count. The row must match both message id and user
     * id, so a mismatched userId updates nothing.
     */
    @Query("UPDATE messages_table SET photo_approved_type = (:approvedType), likes_count = (:status) WHERE id = (:messageId) and user_id = (:userId)")
    fun updatePhotoMessageApprovedType(userId: String, messageId: String, approvedType: Int, status: Int)

    @Query("UPDATE messages_table SET video_approved_type = (:approvedType), likes_count = (:status) WHERE id = (:messageId)  and user_id = (:userId)")
    fun updateVideoMessageApprovedType(userId: String, messageId: String, approvedType: Int, status: Int)

    @Query("DELETE FROM messages_table WHERE user_id=:userId")
    fun deleteAllMessagesByUser(userId: String)

    /**
     * The proceed_by_ai = 0 guard makes this apply once: a second call for the same message
     * changes nothing, because the first call set proceed_by_ai to 1.
     */
    @Query("UPDATE messages_table SET result = (:approved), proceed_by_ai = 1 WHERE id == (:messageId) AND proceed_by_ai == 0")
    fun updatePendingMessageAi(messageId: String, approved: Boolean)

    @Query("DELETE FROM messages_table WHERE proceed_by_ai == 0 AND id LIKE 'ai_%'")
    fun removePendingMessageAi()

    /**
     * Deletes only the given ids, inside a transaction, as a Completable; the no-argument
     * deleteAllMessages empties the whole table.
     */
    @Transaction

    @Query("DELETE FROM messages_table WHERE id IN (:ids)")
    fun deleteAllMessages(ids: List<String>): Completable
}
