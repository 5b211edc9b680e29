package com.priteno.managers

import com.priteno.sockets.actions.VCardRequestAction

/**
 * Sends a [VCardRequestAction] for the captured [userIds] through [apiService].
 */
internal class VCardRequestSender(
        private val apiService: ServerApiManager,
        private val userIds: List<String>
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored; every call sends the same captured ids.
     */
    override fun invoke(p1: Boolean) {
        apiService.executeSocketAction(VCardRequestAction(userIds))
    }
}
