/*
 * Asks for confirmation before deleting a chat that was swiped away. onSwiped looks up the swiped
 * row in the view model's adapter. For an eligible row it shows a dialog whose Bundle carries the
 * profile id. ChatDeleteDialogCallback handles the answer: onResult deletes through ChatManager, a
 * positive click posts an adapter refresh, and each path logs an analytics event.
 */
package com.priteno.viewmodels

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.priteno.SwipeActionCallback
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.model.enums.analytics.ConfirmProperty
import com.priteno.server.model.chats.ChatItem
import com.priteno.server.model.chats.ChatListItem

class ChatItemClickListener(private val chatListVM: ChatsViewModel) : SwipeActionCallback.SwipeListener {
    override fun onSwiped(viewHolderAdapterPosition: Int) {
        // Every item at this position must be a ChatItem, because the cast throws otherwise.
        val chat = chatListVM.getChatAdapter().currentItems[viewHolderAdapterPosition] as ChatItem
        // Rows that are not ChatListItem, and the row whose profile id is "aiProfileId", are
        // ignored.
        if (chat is ChatListItem && chat.profile.id != "aiProfileId") {
            // No dialog is shown while an action mode is active.
            if (chatListVM.getActionMode() == null) {
                val bundle = Bundle().apply { putString("profileId", chat.profile.id) }
                DialogManager.showDialogWithArguments(bundle, ChatDeleteDialogCallback(chatListVM))
            }
        }
    }

    class ChatDeleteDialogCallback(private val chatListVM: ChatsViewModel) : DialogContract() {

        override fun onPositiveClick() {
            // Posting to the main looper queues the refresh behind the work already running on the
            // main thread.
            Handler(Looper.getMainLooper()).post(AdapterRefreshTask(chatListVM))
            AnalyticsManager.logDialogueDelete(ConfirmProperty.CANCEL)
        }

        override fun onResult(bundle: Bundle?) {
            if (bundle != null && bundle.containsKey("profileId")) bundle.getString("profileId")?.let { ChatManager.deleteChats(listOf(it)) }
            // This is logged even when the bundle is null or lacks the id.
            AnalyticsManager.logDialogueDelete(ConfirmProperty.DELETE)
        }
    }
}
