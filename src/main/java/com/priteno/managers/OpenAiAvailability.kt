/*
 * Maps a user config response to whether its OpenAI config reports availability.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

private object OpenAiAvailability : (DenverUserConfigResponse) -> Boolean {
    override fun invoke(response: DenverUserConfigResponse): Boolean = response.openAIConfig.isAvailable
}
