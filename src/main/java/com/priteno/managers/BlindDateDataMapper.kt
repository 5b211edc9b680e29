/*
 * Keeps only chats that have blind-date data and builds a BlindUserData for each one from its
 * profile.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import com.priteno.server.model.chats.ChatListItem

internal object BlindDateDataMapper : Function1<List<ChatListItem>, List<BlindUserData>> {
	override fun invoke(chatsList: List<ChatListItem>): List<BlindUserData> {
		return chatsList.filterTo(arrayListOf()) {
			it.blindDatesData != null
		}.map {
			BlindUserData().fromProfile(it.profile).apply {
				messagesCount = it.blindDatesData?.sentMessagesCount ?: 0
				// A missing count or first message time falls back to 0.
				firstMessageTime = it.blindDatesData?.firstMessage?.time?.time ?: 0
			}
		}
	}
}
