/*
 * Ignores the content of the incoming chat message and only tells the view model to show its
 * reveal banner.
 */
package com.priteno.viewmodels.logic

import com.priteno.server.model.chats.ChatMessage

class ChatListRefreshOnMessage(private val viewModel: AiQuizViewModel) : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        viewModel.showRevealBanner()
    }
}
