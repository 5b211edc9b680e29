/*
 * Each chat falls in exactly one group. Chats with active blind-date data go to
 * likedProfilesSubject. The other chats go to visitorsSubject when the last message type is
 * "hook", and to matchedProfilesSubject when it is not. Each group's profiles are copied and
 * stamped with the time and unread state of the chat's last message before they are published.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import kotlin.jvm.internal.Lambda

// Splits the chat list into regular matches, blind-date chats and "hook" chats and publishes each group's profiles.
internal object ChatListSplitter : Lambda<Unit>(1), Function1<List<ChatListItem>, Unit> {
    override fun invoke(list: List<ChatListItem>) {
        val filteredList = list.filter { it.blindDatesData?.isActive != true }.filter { !"hook".equals(it.lastMessage?.msgType) }

        val regularChats = list.filter { it.blindDatesData?.isActive != true }
        val visitors = regularChats.filter { "hook".equals(it.lastMessage?.msgType) }

        val likesList = list.filter { it.blindDatesData?.isActive == true }

                    // isNew is true only when a last message exists and its read flag is false. A
                    // chat with no last message gives a null time and isNew false.
                    ChatManager.matchedProfilesSubject.onNext(filteredList.map {
                        it.profile.copy().apply {
                            activity.time = it.lastMessage?.time
                            activity.isNew = it.lastMessage?.read == false
                        }
                    })
                    ChatManager.likedProfilesSubject.onNext(likesList.map {
                        it.profile.copy().apply {
                            activity.time = it.lastMessage?.time
                            activity.isNew = it.lastMessage?.read == false
                        }
                    })
                    ChatManager.visitorsSubject.onNext(visitors.map {
                        it.profile.copy().apply {
                            activity.time = it.lastMessage?.time
                            activity.isNew = it.lastMessage?.read == false
                        }
                    })
    }
}
