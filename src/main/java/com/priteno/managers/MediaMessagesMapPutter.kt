/*
 * Stores the temporary media messages under the given key in the received map, replacing any list
 * already there. It then emits that same mutated map on ChatManager's per-user messages subject,
 * so subscribers see the updated entry.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import java.util.ArrayList
import java.util.HashMap
import kotlin.Unit

internal class MediaMessagesMapPutter(
    private val key: String,
    private val tempMediaMessages: ArrayList<ChatMessage>
) : Function1<HashMap<String, ArrayList<ChatMessage>>, Unit> {
    override fun invoke(map: HashMap<String, ArrayList<ChatMessage>>) {
        map[key] = tempMediaMessages
        ChatManager.messagesByUserSubject.onNext(map)
    }
}
