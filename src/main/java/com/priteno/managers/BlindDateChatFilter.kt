/*
 * Returns only the chats whose blind-date data is active. Before filtering, it pushes the same
 * list through BlindDateDataMapper and BlindUserIdsMapper into ListPublisher.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import io.reactivex.Observable

internal object BlindDateChatFilter : (List<ChatListItem>) -> List<ChatListItem> {
    override fun invoke(chatsList: List<ChatListItem>): List<ChatListItem> {
        // Observable.just emits the list once, so the mapping chain runs for each call to invoke.
        Observable.just(chatsList)
                .map(BlindDateDataMapper)
                .flatMap(BlindUserIdsMapper::invoke)
                .subscribe(ListPublisher)
        return chatsList.filter {
            // Chats with null blindDatesData, or with null isActive, count as inactive and are
            // dropped.
            it.blindDatesData?.isActive == true
        }
    }
}
