/*
 * Extracts limitedLikes from a DenverUserConfigResponse and returns it typed as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

internal object LimitedLikesMapper : Function1<DenverUserConfigResponse, Any?> {
    override fun invoke(p1: DenverUserConfigResponse): Any? = p1.limitedLikes
}
