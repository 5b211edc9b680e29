/*
 * Turns user data into a stream of AI-written chat messages. It requests a message from
 * AiAssistantManager for the stored profile's id, using the current communication style's messages
 * style id, or an empty id when no style is set. Each response is then mapped through
 * AiResponseToMessage, built with the stored message. The result is null when requestAiMessage
 * returns null.
 */
package com.priteno.managers

import com.priteno.model.GenerateAiMessageConfig
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

internal class AiMessageMapper(
    private val profile: Profile,
    private val message: ChatMessage
) : Function1<GenerateAiMessageConfig.UserData, Observable<ChatMessage>?> {
    override fun invoke(userData: GenerateAiMessageConfig.UserData) =
        AiAssistantManager.requestAiMessage(profile.id, userData, AiAssistantManager.getCommunicationStyle()?.fmMessagesStyleId ?: "")
            ?.toObservable()
            ?.map(AiResponseToMessage(message))
}
