/*
 * Maps any Long input, which is ignored, to only the first emission of the chat list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import io.reactivex.Observable

object FirstEmissionMapper : (Long) -> Observable<List<ChatListItem>> {
    override fun invoke(it: Long) = ChatManager.observeChatList().take(1)
}
