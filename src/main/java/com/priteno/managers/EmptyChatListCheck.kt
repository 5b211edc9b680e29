package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal object EmptyChatListCheck : (ArrayList<ChatListItem>) -> Boolean {
    // True when every chat's profile has a screen name
    override fun invoke(chatList: ArrayList<ChatListItem>): Boolean {
        // An empty chat list gives true.
        return chatList.all { it.profile.profileScreenName.isNotEmpty() }
    }
}
