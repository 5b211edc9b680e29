/*
 * Generates an AI message from user data, using the style id held in a shared reference and the
 * current communication style's messages id.
 */
package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager
import com.priteno.model.GenerateAiMessageConfig
import kotlin.jvm.internal.Ref

internal class AiMessageUserDataMapper(
    val styleId: Ref.ObjectRef<String>
) : (GenerateAiMessageConfig.UserData) -> Any? {

    override fun invoke(userData: GenerateAiMessageConfig.UserData): Any? {
        val fmMessagesStyleId = AiAssistantManager.getCommunicationStyle()?.fmMessagesStyleId ?: ""
        // Reads styleId.element at call time, so the mapper sees later writes to the shared
        // reference.
        return AiAssistantManager.generateAiMessage(styleId.element, userData, fmMessagesStyleId)
    }
}
