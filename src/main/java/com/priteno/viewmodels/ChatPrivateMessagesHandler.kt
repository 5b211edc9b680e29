/*
 * Takes a new list of quick-reply strings for a private chat and either shows it directly or
 * passes it to ChatMessageHandler. When AI replies are on and flagRef is set, and there is a last
 * message, an idle AI and an empty current list, ChatMessageHandler runs under the notifications
 * permission. With no messages, the list is simply shown. Otherwise the list is shown and the chat
 * scrolls to the bottom. flagRef and messagesRef are shared Ref cells, so each call reads their
 * current values.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import kotlin.jvm.internal.Ref

internal class ChatPrivateMessagesHandler(
    private val chatVm: ChatPrivateVM,
    private val flagRef: Ref.BooleanRef,
    private val messagesRef: Ref.ObjectRef<List<ChatMessage>>
) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        // If the AI message is visible and quick replies are already present, only a change
        // notification is sent and the new list is dropped.
        if (chatVm.getAiMessageVisible().get() == true && chatVm.isAiEnabled()) {
            val arrayList = (chatVm.getFastMessagesState().get() as ArrayList<*>?)
            if ((arrayList != null) && arrayList.isNotEmpty()) {
                chatVm.getAiMessageVisible().notifyChange()
                return
            }
        }

        if (chatVm.isAiEnabled() && flagRef.element) {
            val lastOrNull = messagesRef.element.lastOrNull()
            if (lastOrNull != null) {
                if (!chatVm.getAiLoading().get()) {
                    val arrayList2 =
                        (chatVm.getFastMessagesState().get() as ArrayList<*>?)
                    // A null list, or one that already holds replies, leads to nothing being done.
                    if (arrayList2 != null && arrayList2.isEmpty()) {
                        // While sending, the profile and preference checks are skipped
                        if (chatVm.getSendingFlag().get() || ((chatVm.getMyProfile()?.getProfileGender() ==
                                        Gender.FEMALE) || (!PrefsStore.isFirstAiFmSent))) {
                            chatVm.runWithNotificationsPermission(
                                ChatMessageHandler(
                                    chatVm,
                                    lastOrNull,
                                    list
                                )
                            )
                        }
                    }
                }
            } else {
                chatVm.getFastMessagesState().set(toArrayList(list));
            }
        } else {
            chatVm.getFastMessagesState().set(toArrayList(list));
            chatVm.scrollToBottom();
        }
    }
}
