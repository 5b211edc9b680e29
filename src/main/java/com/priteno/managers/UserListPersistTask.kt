/*
 * Collects the ids of the given profiles and reads matching stored users from the profile DAO. It
 * hands the first emitted result to ProfileManager.UpdateStoredUsers together with the list and
 * the DAO.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

class UserListPersistTask(private val userList: List<Profile>) : Runnable {
    override fun run() {
        // Does nothing when the database or its profile DAO is null.
        DatabaseManager.database?.let { database ->
            database.profileDao()?.let {
                val userIds = ArrayList<String>(userList.size)
                for (profile in userList)
                    userIds.add(profile.id)
                it.getUsers(userIds)
                    .take(1)
                    .subscribe(ForwardingConsumerTen2(ProfileManager.UpdateStoredUsers(userList, it)))
            }
        }
    }
}
