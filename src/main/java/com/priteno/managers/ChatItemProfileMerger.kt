/*
 * Hands ChatManager.mergeProfiles a mutable ArrayList built from the stored chat items, along with
 * the fetched profiles, and returns that list so the merged items can flow on to the next stream
 * step.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

internal class ChatItemProfileMerger(
    private val items: List<ChatListItem>,
) : Function1<List<Profile>, ArrayList<ChatListItem>> {
    override fun invoke(profiles: List<Profile>): ArrayList<ChatListItem> {
        val mutableItems = items.toArrayList()
        ChatManager.mergeProfiles(mutableItems, profiles)
        return mutableItems
    }
}
