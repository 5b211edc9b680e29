/*
 * Pushes the messages of each fast-messages response into AiAssistantManager's
 * aiFastMessagesSubject, so its subscribers receive them.
 */
package com.priteno.managers

import com.priteno.server.model.AiFastMessagesResponse
import kotlin.jvm.internal.Lambda

internal object AiFastMessagesHandler : Lambda<Unit>(1), Function1<AiFastMessagesResponse, Unit> {
    override fun invoke(response: AiFastMessagesResponse) {
        AiAssistantManager.aiFastMessagesSubject.onNext(response.messages)
    }
}
