/*
 * Builds one chat list item per message group from the map key, with an unread count, optional
 * blind-date statistics and the latest message picked by ChatManager's time comparison.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

private object ChatListItemMapper : Function1<Pair<Map<String, List<ChatMessage>>, Boolean>, List<ChatListItem>> {
	override fun invoke(pair: Pair<Map<String, List<ChatMessage>>, Boolean>): List<ChatListItem> {
		val (grouped, hasBlindDates) = pair
		return grouped.map { entry ->
			val unreadCount = entry.value.count { it.from.id != ProfileManager.userId && !it.read }
			// Blind data is set only when the flag is true and the group has blindChat messages;
			// in every other case it is null.
			val blindDatesData = if (hasBlindDates) {
				val blindMessages = entry.value.filter { it.msgType == "blindChat" }.sortedWith(ChatMessageTimeComparator())
				if (blindMessages.isNotEmpty()) {
					val incoming = blindMessages.filter { it.to == ProfileManager.userId }
					val outgoing = blindMessages.filter { it.to != ProfileManager.userId }
					// This is true if either direction has fewer than 7 messages, so 10 incoming
					// and 5 outgoing gives true.
					val lowMessages = if (incoming.size < 7 || outgoing.size < 7) true else false
					ChatListItem.BlindDatesData(outgoing.size, lowMessages, blindMessages.first())
				} else {
					null
				}
			} else {
				null
			}
			// A group with no messages returns this fresh item with a null last message.
			val chatListItem = ChatListItem(null, Profile(entry.key), 0, blindDatesData = blindDatesData)
			// Every message updates the same item; the last element is the fully updated item
			(listOf(chatListItem) + entry.value.map {
				val lastMessage = chatListItem.lastMessage
				// The last message is replaced only when none is set or the comparison is
				// negative.
				if (lastMessage == null || ChatManager.compareMessageTime(lastMessage, it) < 0) {
					chatListItem.lastMessage = it
				}
				ChatManager.updateLastMessage(chatListItem, it)
				chatListItem.unreadMessageCount = unreadCount
				chatListItem.isYourMove.set(chatListItem.isMoreThanTenMinutesNoResponse)
				chatListItem
			}).last()
		}
	}
}
