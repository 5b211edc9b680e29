/*
 * When invoked, builds a version-check action from the unique id, the app version name and the
 * current user id, and sends it over the session's socket.
 */
package com.priteno.managers

import com.priteno.server.utils.ServerUtils
import com.priteno.sockets.actions.CheckAppVersionAction

internal class AppVersionCheck(private val session: ServerApiManager) : (Boolean) -> Unit {

    override fun invoke(valid: Boolean) {
        ServerUtils.run { session.executeSocketAction(CheckAppVersionAction(getUniqueId(), getVersionName(session.context), ProfileManager.userId)) }
    }
}
