/*
 * Emits, as a one-item Observable, true only when ChatManager reports both that any and that all
 * of the given messages are addressed to the current user.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.Observable

// Function1<List<ChatMessage>, Observable<Boolean>>
object AllMessagesChecker : Function1<List<ChatMessage>, Observable<Boolean>> {
    override fun invoke(allMessagesList: List<ChatMessage>): Observable<Boolean> {
        // Both checks run when invoke is called, not on subscription; && skips allAddressedToMe
        // when anyAddressedToMe is false.
        return Observable.just(
            ChatManager.anyAddressedToMe(allMessagesList) && ChatManager.allAddressedToMe(allMessagesList)
        )
    }
}
