/*
 * Maps a string-keyed map of chat message lists to an Observable that reads blind-date
 * availability and pairs it with that same map.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.Observable

internal object ChatMessagesMapper : Function1<Map<String, List<ChatMessage>>, Any?> {
    override fun invoke(releaseChatMessages: Map<String, List<ChatMessage>>): Any? {
        // take(1) completes after the first availability value, so the map below runs at most once
        // per call.
        val observable: Observable<*> = BlindDateManager.observeBlindDatesAvailable().take(1L)
        return observable.map(AvailabilityMapFunction(ChatsAvailabilityPairer(releaseChatMessages)))
    }
}
