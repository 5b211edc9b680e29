/*
 * Takes the secretChats list from SecretChatsData and hands a SaveSecretChatsRunnable to
 * DatabaseHolder.execute; nothing is queued when DatabaseHolder.getDatabase returns null.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.SecretChatsData

internal class SecretChatsSyncHandler private constructor() :
    (SecretChatsData) -> Unit {
    override fun invoke(data: SecretChatsData) {
        val secretChats: List<String> = data.secretChats
        val db: AppDB? = DatabaseHolder.getDatabase()
        if (db != null) {
            DatabaseHolder.execute(SaveSecretChatsRunnable(db, secretChats))
        }
    }

    companion object {
        val instance = SecretChatsSyncHandler()
    }
}
