/*
 * Builds the request that starts an AI chat for the given user data, using AiAssistantManager's
 * API service and the style ID of its communication style.
 */
package com.priteno.managers

import com.priteno.model.GenerateAiMessageConfig
import com.priteno.server.model.AiChatResponse
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal object AiMessageGenerator : Lambda<Observable<AiChatResponse>?>(1), Function1<GenerateAiMessageConfig.UserData, Observable<AiChatResponse>?> {
    override fun invoke(userData: GenerateAiMessageConfig.UserData): Observable<AiChatResponse>? {
        val service = AiAssistantManager.apiService
        val style = AiAssistantManager.communicationStyle
        // If either the API service or the communication style is missing, no request is made and
        // the result is null, not an empty Observable.
        val single = if (service != null && style != null) {
            val aiChatStyleId = style.aiChatStyleId
            service.requestStartAiChat(ProfileManager.userId, aiChatStyleId, userData)
        } else {
            null
        }
        return single?.toObservable()
    }
}
