/*
 * Reads limitedLikes from a user config response and returns it as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

private object LimitedLikesGetter : Function1<DenverUserConfigResponse, Any?> by ({ response -> response.limitedLikes })
