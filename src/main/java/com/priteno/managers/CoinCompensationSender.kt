/*
 * Each call builds a coin compensation socket action from the current ProfileManager user id and
 * executes it through the given ServerApiManager.
 */
package com.priteno.managers

import com.priteno.sockets.actions.CoinCompensationAction

internal class CoinCompensationSender(private val serverApi: ServerApiManager) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val action = CoinCompensationAction(ProfileManager.userId)
        serverApi.executeSocketAction(action)
    }
}
