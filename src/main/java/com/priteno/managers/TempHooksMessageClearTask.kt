package com.priteno.managers

import com.priteno.db.AppDB

/**
 * Deletes every temporary hooks message when run, on the calling thread.
 */
class TempHooksMessageClearTask(private val db: AppDB) : Runnable {
    override fun run() {
        db.messageDao().deleteAllTempHooksMessage()
    }
}
