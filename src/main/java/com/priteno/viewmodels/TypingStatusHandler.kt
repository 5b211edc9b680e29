/*
 * Shows or removes a typing row in the chat adapter when the partner identified by userId starts
 * or stops typing. A START event appends a BlindItem built from the event time, its status text
 * and partnerName, then starts the view model's stop timer. A STOP event drops the last row only
 * when it is a typing BlindItem, then releases the timer. Events from any other user leave the
 * list and timer untouched.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.model.BlindChatItem
import com.priteno.sockets.responses.TypingStatusResponse
import com.priteno.toArrayList
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("LocalVariableName")
internal class TypingStatusHandler(
    private val userId: String,
    private val partnerName: String,
    private val chatViewModel: ChatViewModel) : Function1<TypingStatusResponse, Unit> {

    override fun invoke(response: TypingStatusResponse) {
        if (response.fromUserId == userId) {
            if (response.status == TypingStatusResponse.TypingStatus.START) {
                val result = BlindChatItem(
                    response.eventAt.time.toString(),
                    response.status.toString(),
                    false,
                    response.eventAt,
                    partnerName,
                    false,
                    true
                )
                // Copies the current items so a new list, not the live one, is handed to
                // updateItems.
                val items = chatViewModel.adapter.items.toArrayList()
                items.add(ChatMessagesAdapter.ChatItem2.BlindItem(result))
                chatViewModel.adapter.updateItems(CopyOnWriteArrayList(items))
                chatViewModel.timer?.startStopTimer(userId)
            } else if (response.status == TypingStatusResponse.TypingStatus.STOP) {
                val myList = chatViewModel.adapter.items
                (myList.lastOrNull())?.let {
                    if (it is ChatMessagesAdapter.ChatItem2.BlindItem && it.item.isTyping && myList.isNotEmpty()) {
                        myList.removeAt(myList.size - 1)
                        // the removed item was the last one, its index is the new size
                        chatViewModel.adapter.notifyItemRemoved(myList.size)
                    }
                }
                chatViewModel.timer?.releaseStopTimer()
            }
        }
        // Runs for every event, including those skipped by the userId check.
        chatViewModel.scrollToBottomLater()
    }
}
