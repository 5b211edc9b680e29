/*
 * Handles an AI chat response by subscribing an appender for that response to AiAssistantManager's
 * chat messages, then incrementing SurveyManager's Fliry chat count.
 */
package com.priteno.managers

import com.priteno.server.model.AiChatResponse
import kotlin.jvm.internal.Lambda

internal object AiChatResponseHandler : Lambda<Unit>(1), Function1<AiChatResponse, Unit> {
    override fun invoke(response: AiChatResponse) {
        AiAssistantManager.chatMessagesObservable.subscribe(AiResponseMessagesAppender(response))
        SurveyManager.incrementFliryChatCount()
    }
}
