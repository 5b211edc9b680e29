/*
 * Orders chat items with the "aiProfileId" profile first, then newest last message first; a
 * missing time on either side compares as equal.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

class ChatListComparator : Comparator<ChatListItem> {
    override operator fun compare(lhs: ChatListItem, rhs: ChatListItem): Int {
        if (lhs.profile.id == "aiProfileId")
            return -1
        if (rhs.profile.id == "aiProfileId")
            return 1
        // Example: lhs time 5 and rhs time 9 give 9.compareTo(5) > 0, so rhs sorts first.
        val rhsTime = rhs.lastMessage?.takeIf { it.time != null }?.time ?: return 0
        return rhsTime.compareTo(lhs.lastMessage?.time ?: return 0)
    }
}
