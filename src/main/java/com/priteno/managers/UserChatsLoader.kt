/*
 * For one user id, takes only the first profile emission from ProfileManager.observeUser and maps
 * it through ScammerFemaleFilter with the messages, id and excluded ids.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.Observable

private class UserChatsLoader(val messagesByUser: Map<String, List<ChatMessage>>, val excludedIds: ArrayList<String>) : (String) -> Observable<*>? {
    override fun invoke(id: String): Observable<*> {
        return ProfileManager.observeUser(id).toObservable().take(1)
                .map(ScammerFemaleFilter(messagesByUser, id, excludedIds))
    }
}
