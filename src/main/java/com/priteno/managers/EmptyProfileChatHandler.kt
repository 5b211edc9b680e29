/*
 * Checks the profile fetched for a chat message's sender. When it equals Profile.EMPTY_PROFILE,
 * the sender's id is passed to ProfileManager.notifyListIds.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

internal class EmptyProfileChatHandler(private val message: ChatMessage) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) {
        if (profile == Profile.EMPTY_PROFILE) {
            ProfileManager.notifyListIds(listOf(message.from.id))
        }
    }
}
