/*
 * Maps a pair of a profile and a chat message list to an observable that follows the profile's AI
 * banner stream, or to an empty one when there is no banner message.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

internal object AiBannerFlatMapper : (Any?) -> Any {
    
    override fun invoke(pair: Any?): Any {
        // Both casts throw unless the input is a Pair whose first element is a Profile.
        val profile = (pair as Pair<*, *>).first as Profile
        val aiBannerMessage = (pair.second as List<*>).firstOrNull { (it as ChatMessage).msgType == "ai_description_banner" } as ChatMessage?
        // Without an AI description banner in the chat there is nothing to emit
        return if (aiBannerMessage != null) {
            CountHandlerAdapter.observeAiBanner(profile).flatMap(AiBannerFunctionAdapter<Any>(AiMessageMapper(profile, aiBannerMessage)))
        } else Observable.empty<Any>()
    }
}
