/*
 * Runnable that deletes the stored main user data through the database's DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class UserDataClearer(val db: AppDB) : Runnable {
    override fun run() {
        db.mainUserDAO().delete()
    }
}
