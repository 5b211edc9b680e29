/*
 * Chat-message list item that turns the message's status into observable sending and error flags,
 * exposed through getSending and getHasError, and copies the message's pending flag.
 */
package com.priteno.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus

abstract class ChatMessageViewModel2(chatMessage: ChatMessage, val isSelected: Boolean, bg: Drawable?, avatarUrl: String, unreadMessagesCount: Int, listener: ChatMessagesAdapter.ChatItemListener?) :
        ListItem<ChatMessage>(chatMessage,isSelected,bg,avatarUrl,unreadMessagesCount,listener) {

    private val sendingState = ObservableBoolean()
    private val errorState = ObservableBoolean()
    val lastItemPending: ObservableBoolean = ObservableBoolean(chatMessage.lastItemPending)

    /**
     * SENDING and ERROR are exclusive; any other status leaves both flags false, and nothing here
     * changes them after construction.
     */
    init {
        if (chatMessage.messageStatus == ChatMessageStatus.SENDING) {
            sendingState.set(true)
        } else if (chatMessage.messageStatus == ChatMessageStatus.ERROR) {
            errorState.set(true)
        }
    }


    fun getHasError() = errorState

    fun getSending() = sendingState
}
