/*
 * Merges chat items, a feature flag, secret chat ids, stories and a list of message types into the
 * final chat list. Each item's blind-date blur is set to the opposite of the flag. A last message
 * whose type is in the list has its text replaced with the photo string. ChatManager then merges
 * and sorts the list, an IDLE view event is sent, and stories are applied.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.likebook.updateStoryList
import com.priteno.server.model.story.Story

// 5-arg combiner
object ChatListUpdater : (ArrayList<ChatListItem>, Boolean, List<String>, HashMap<String, Story>, List<Any?>) -> Any {
    override fun invoke(
        chatListItems: ArrayList<ChatListItem>,
        featureAvailable: Boolean,
        secretChatsIds: List<String>,
        stories: HashMap<String, Story>,
        supportedMessages: List<Any?>
    ): Any {
        for (chatItem in chatListItems) {
            // Items without blindDatesData are skipped; for example, featureAvailable false gives
            // needBlurMessage true.
            chatItem.blindDatesData?.needBlurMessage = !featureAvailable
            chatItem.lastMessage?.let { lastMessage ->
                if (supportedMessages.contains(lastMessage.msgType)) {
                    // If ChatManager has no context, the text becomes an empty string.
                    lastMessage.message = ChatManager.context?.getString(R.string.photo_message) ?: ""
                }
            }
        }
        val finalList = ChatManager.mergeAndSort(chatListItems, secretChatsIds)
        ChatManager.viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        // toMutableList copies the list, so the returned finalList only sees changes made to the
        // shared items, not to the copy's structure.
        finalList.toMutableList().updateStoryList(stories)
        return finalList
    }
}
