/*
 * Ignores the received list and asks ChatManager to refresh chats and profiles.
 */
package com.priteno.managers

object ProfileRefreshAction2 : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        ChatManager.refreshChatsAndProfiles()
    }
}
