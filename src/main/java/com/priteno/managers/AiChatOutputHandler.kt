/*
 * Handles an AI chat response when called with a profile, which it ignores; only the response's
 * output is used.
 */
package com.priteno.managers

import com.priteno.server.model.AiChatResponse
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class AiChatOutputHandler(private val response: AiChatResponse) : Lambda<Unit>(1), (Profile) -> Unit {
    override fun invoke(ignored: Profile) {
        // A null output skips both the handling and the analytics event.
        response.output?.let {
            AiAssistantManager.handleOutput(it)
            AnalyticsManager.logAiAssistantMessageReceived()
        }
    }
}
