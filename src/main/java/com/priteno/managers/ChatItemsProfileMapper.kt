/*
 * Builds the chat list result from a profile list. The held items go through toArrayList, that
 * list is passed with the profiles to ChatManager.mergeProfiles, and the same list is returned.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

internal class ChatItemsProfileMapper(private val items: List<ChatListItem>) : (List<Profile>) -> List<ChatListItem> {
    override fun invoke(profiles: List<Profile>): List<ChatListItem> {
        return items.toArrayList().apply {
            ChatManager.mergeProfiles(this, profiles)
        }
    }
}
