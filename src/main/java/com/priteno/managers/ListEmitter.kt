/*
 * Pushes each received chat list unchanged into ChatManager.chatListSubject, so that subject's
 * subscribers get the newest list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem
import kotlin.jvm.internal.Lambda

internal object ListEmitter : Lambda<Unit>(1), (List<ChatListItem>) -> Unit {
    override fun invoke(list: List<ChatListItem>) {
        ChatManager.chatListSubject.onNext(list)
    }
}
