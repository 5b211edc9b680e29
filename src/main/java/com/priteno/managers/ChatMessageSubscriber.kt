/*
 * Given a Disposable, which it ignores, subscribes a ProfileMessageHandler over the held message
 * list to AiAssistantManager's chat messages.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal class ChatMessageSubscriber(private val messages: ArrayList<ChatMessage>) : Lambda<Unit>(1),
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        AiAssistantManager.chatMessagesObservable.subscribe(ProfileMessageHandler(messages))
    }
}
