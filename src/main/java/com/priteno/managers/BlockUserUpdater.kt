/*
 * Runnable that writes the blocked flag from blocked into the stored profile row with the id
 * profile.id, through the profile DAO.
 */
package com.priteno.managers

import com.priteno.server.model.BlockUserData
import com.priteno.server.model.profile.ProfileTable

class BlockUserUpdater(
    private val profile: ProfileTable,
    private val blocked: BlockUserData?
) : Runnable {
    override fun run() {
        DatabaseManager.database?.profileDao()?.updateBlockedStatus(profile.id, blocked?.blocked!!)
    }
}
