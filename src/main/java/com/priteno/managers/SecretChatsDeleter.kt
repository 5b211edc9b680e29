/*
 * Runnable that clears all rows through the secret chats DAO's deleteAll.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class SecretChatsDeleter(private val database: AppDB) : Runnable {
  override fun run() {
    database.secretChatsDAO().deleteAll()
  }

}
