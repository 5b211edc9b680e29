/*
 * Reacts to an event and flag pair by resetting the pending count and refreshing chats and
 * profiles after authentication.
 */
package com.priteno.managers

// Function1<Pair<SessionEvent, Boolean>, Unit>
object AuthReadyHandler : Function1<Pair<AuthManager.SessionEvent, Boolean>, Unit> {
    override fun invoke(params: Pair<AuthManager.SessionEvent, Boolean>) {
        val (event, flag) = params
        // Any pair other than AUTH with a true flag is ignored.
        if (event == AuthManager.SessionEvent.AUTH && flag) {
            // The count is zeroed before the refresh starts.
            ChatManager.setPendingCount(0)
            ChatManager.refreshChatsAndProfiles()
        }
    }
}
