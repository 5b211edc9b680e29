/*
 * Merges the given profiles into a new array list built from the stored chat items via
 * ChatManager.mergeProfiles and returns that list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

class ChatProfilesMapper(private val items: List<ChatListItem>) : (List<Profile>) -> List<ChatListItem> {
  override fun invoke(profiles: List<Profile>): List<ChatListItem> {
    val chats = items.toArrayList()
    ChatManager.mergeProfiles(chats, profiles)
    return chats
  }

}
