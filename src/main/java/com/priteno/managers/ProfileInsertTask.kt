/*
 * Runnable that inserts the given ProfileTable row through ProfileDAO on the thread that runs it.
 */
package com.priteno.managers

import com.priteno.db.dao.ProfileDAO
import com.priteno.server.model.profile.ProfileTable

class ProfileInsertTask(val profileDao: ProfileDAO, val profile: ProfileTable) : Runnable {
    override fun run() {
        profileDao.insert(profile)
    }
}
