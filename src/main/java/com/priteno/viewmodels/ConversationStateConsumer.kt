package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatListItem
import io.reactivex.functions.Consumer

/**
 * A partner both sides already wrote to is no first contact: no fast-message analytics for them.
 */
class ConversationStateConsumer(private val userId: String, private val viewModel: ChatPrivateVM) : Consumer<List<ChatListItem>> {
    override fun accept(items: List<ChatListItem>) {
        viewModel.isLocalUser = items.any { it.profile.id == userId }
    }
}
