/*
 * Removes one user's message list from the shared map in place, then re-emits that same map
 * through messagesByUserSubject.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import kotlin.jvm.internal.Lambda

internal class MapKeyRemover(private val key: String) : Lambda<Unit>(1), (HashMap<String, ArrayList<ChatMessage>>) -> Unit {
    override fun invoke(map: HashMap<String, ArrayList<ChatMessage>>) {
        // A missing key leaves the map as it is, but the map is still emitted.
        map.remove(key)
        ChatManager.messagesByUserSubject.onNext(map)
    }
}
