/*
 * Maps a banned-user record to its id, which may be null.
 */
package com.priteno.managers

import com.priteno.model.BannedScammerUser

internal object BannedUserIdMapper : Function1<BannedScammerUser, String?> {
    override fun invoke(bannedUser: BannedScammerUser) = bannedUser.id
}
