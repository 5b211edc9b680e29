/*
 * On each emitted result, queues an insert of the given secret chat ids, doing nothing when
 * DatabaseManager.database is null.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData

internal class ChatDbSaver(
    private val ids: List<String>
) : (BaseData) -> Unit {
    override fun invoke(it: BaseData) {
        DatabaseManager.database?.also { database ->
            DatabaseManager.executeCommand(
                SecretChatInserter(database, ids)
            )
        }
    }
}
