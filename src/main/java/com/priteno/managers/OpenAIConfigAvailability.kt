/*
 * Maps a user config response to the isAvailable flag of its openAIConfig section.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

internal object OpenAIConfigAvailability : Function1<DenverUserConfigResponse, Boolean> {
    override fun invoke(config: DenverUserConfigResponse): Boolean {
        return config.openAIConfig.isAvailable
    }
}
