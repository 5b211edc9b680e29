/*
 * Predicate that is true only when the config response's openAIConfig is marked available; the
 * response itself is left unchanged.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse
import kotlin.jvm.internal.Lambda

internal object AiConfigAvailabilityFilter : Lambda<Boolean>(1), Function1<DenverUserConfigResponse, Boolean> {
    override fun invoke(response: DenverUserConfigResponse): Boolean {
        return response.openAIConfig.isAvailable
    }
}
