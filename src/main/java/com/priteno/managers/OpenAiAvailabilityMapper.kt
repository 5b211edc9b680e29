/*
 * Extracts the OpenAI availability flag from the user config response, ignoring all other fields.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

internal object OpenAiAvailabilityMapper : Function1<DenverUserConfigResponse, Boolean> {
    override fun invoke(it: DenverUserConfigResponse): Boolean {
        return it.openAIConfig.isAvailable
    }
}
