/*
 * Runnable that inserts the given main user data through the main user DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.MainUserData

class SaveUserDataTask(
    private val db: AppDB,
    private val userData: MainUserData
) : Runnable {
    override fun run() {
        db.mainUserDAO().insert(userData)
    }
}
