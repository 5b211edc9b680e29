/*
 * Passes a response's non-null output to AiAssistantManager and logs its receipt; a null output
 * skips both steps.
 */
package com.priteno.managers

import com.priteno.server.model.AiChatResponse
import kotlin.jvm.internal.Lambda

internal object AiOutputHandler : Lambda<Unit>(1), Function1<AiChatResponse, Unit> {
    override fun invoke(response: AiChatResponse) {
        response.output?.let {
            AiAssistantManager.handleAiOutput(it)
            AnalyticsManager.logAiAssistantMessageReceived()
        }
    }
}
