/*
 * Maps a user config response to the availability flag in its OpenAI configuration section.
 */
package com.priteno.viewmodels

import com.priteno.server.responses.DenverUserConfigResponse

internal object OpenAiAvailabilityMapper : (DenverUserConfigResponse) -> Boolean {

    override fun invoke(response: DenverUserConfigResponse): Boolean {
        return response.openAIConfig.isAvailable
    }
}
