/*
 * RequestException carrying a response Meta and TikTokData besides the message and code, which go
 * to the base unchanged.
 */
package com.priteno.server.exceptions

import com.priteno.server.model.TikTokData
import com.priteno.server.responses.BaseResponse

class TikTokRegException(
    val meta: BaseResponse.Meta,
    override val message: String,
    override val code: Int,
    val data: TikTokData
) :
    RequestException(message, code) {
}
