/*
 * Runnable that wraps each id in a SecretChat and inserts them all through the secret chats DAO in
 * a single call.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.SecretChat

class SecretChatInserter(val db: AppDB, val ids: List<String>) : Runnable {
    override fun run() {
        db.secretChatsDAO().insertAll(ids.map { SecretChat(it) })
    }
}
