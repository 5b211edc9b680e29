package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager
import com.priteno.server.model.profile.Profile

internal object ProfileTransformer : (Profile) -> Any? {

    /**
     * Lets AiAssistantManager.map stand in where a Profile function is expected.
     */
    override fun invoke(profile: Profile): Any? {
        return AiAssistantManager.map(profile)
    }
}
