/*
 * Builds the blind-chat screen state from a list of chat messages. It keeps only messages whose
 * type is "blindChat", sorts them with ChatMessageTimeComparator, passes them to
 * markUnreadMessagesRead and wraps each one in a BlindItem. It then sets the view model's counters
 * and status strings from how many messages each side sent. Finally it either patches the
 * adapter's last row or replaces the adapter's whole list.
 */
package com.priteno.viewmodels

import com.priteno.R

import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.ChatManager
import com.priteno.managers.ProfileManager
import com.priteno.model.BlindChatItem
import com.priteno.server.model.chats.ChatMessage
import com.priteno.toArrayList
import java.util.concurrent.CopyOnWriteArrayList

/** Processes blind chat message updates and refreshes the blind chat UI state. */
internal class BlindChatListHandler(val viewModel: ChatViewModel) : Function1<Any, Unit> {
   override fun invoke(p1: Any) {
      val messages = p1 as List<ChatMessage>
      val blindMessages = messages.filter({ message ->
         message.msgType == "blindChat"
      })
      val sortedMessages = blindMessages.sortedWith(ChatMessageTimeComparator())
      viewModel.markUnreadMessagesRead(sortedMessages)
      val blindItems = ArrayList<ChatMessagesAdapter.ChatItem2.BlindItem>()
      for (targetItem in sortedMessages) {
         val to = targetItem.to
         val screenName = if (to == ProfileManager.userId) {
            viewModel.profile.get()?.profileScreenName ?: ""
         } else {
            viewModel.app.getString(R.string.invoke_text)
         }
         // The third argument is true when the message is not addressed to the current user, and
         // the typing check below reads it as fromMe.
         val blindItem = ChatMessagesAdapter.ChatItem2.BlindItem(
            BlindChatItem(
               targetItem.id,
               targetItem.message,
               targetItem.to != ProfileManager.userId,
               targetItem.time,
               screenName,
               targetItem.read
            )
         )
         blindItems.add(blindItem)
      }
      val blindItemList = blindItems.toArrayList<ChatMessagesAdapter.ChatItem2<*>>()
      val chatItems = ChatManager.buildChatItems(blindItemList)
      val newLast = chatItems.lastOrNull()
      // This is read before the adapter changes, so it still holds the row shown before this
      // update.
      val oldLast = viewModel.adapter.items.lastOrNull()
      // Chatting is enabled only when the newest message was addressed to the current user.
      viewModel.canChat.set(sortedMessages.lastOrNull()?.to == ProfileManager.userId)
      val myMessages = sortedMessages.filter({ message ->
         message.to != ProfileManager.userId
      })
      val partnerMessages = sortedMessages.filter({ message ->
         message.to == ProfileManager.userId
      })
      viewModel.myAnswerCount.set(myMessages.size)
      viewModel.partnerAnswerCount.set(partnerMessages.size)
      viewModel.updateBlindChatInfo(chatItems.toArrayList())
      // A typing indicator from the partner is replaced in place by the partner's new message
      if (oldLast is ChatMessagesAdapter.ChatItem2.BlindItem && oldLast.item.isTyping && !oldLast.item.fromMe
         && newLast is ChatMessagesAdapter.ChatItem2.BlindItem && !newLast.item.fromMe && !newLast.item.isTyping) {
         // Replacing just the last row and notifying with a payload rebinds only that row instead
         // of reloading the list; oldLast being non-null ensures the index is valid.
         viewModel.adapter.items.set(viewModel.adapter.getItemCount() - 1, newLast)
         viewModel.adapter.notifyItemChanged(viewModel.adapter.getItemCount() - 1, "TYPING_PAYLOAD")
      } else {
         val updatedItems = CopyOnWriteArrayList(chatItems)
         viewModel.adapter.updateItems(updatedItems)
      }
      // The remaining counts out of 9 stop changing after the reveal; for example, 4 answers
      // leaves 5.
      if (!viewModel.revealed.get()) {
         viewModel.myRemainingCount.set(9 - viewModel.myAnswerCount.get())
         viewModel.partnerRemainingCount.set(9 - viewModel.partnerAnswerCount.get())
      }
      // Both strings count down from 7; for example, 3 of my messages gives "4 / 7".
      viewModel.subtitle.set("${7 - myMessages.size} / 7")
      viewModel.statusText.set("${7 - partnerMessages.size} / 7")
      // Loading is true only when both sides have sent exactly 7 messages.
      viewModel.loading.set(if (myMessages.size == 7 && partnerMessages.size == 7) true else false)
      if (myMessages.size == 6) {
         viewModel.placeholderText.set(viewModel.app.getString(R.string.invoke_text_084b))
      } else {
         viewModel.placeholderText.set(viewModel.app.getString(R.string.invoke_text_0864))
      }
      // Scrolling is requested after the adapter update so the newest row is included.
      viewModel.scrollToBottomLater()
   }
}
