/*
 * RequestException that also holds a response Meta; message and code are passed to the base
 * unchanged.
 */
package com.priteno.server.exceptions

import com.priteno.server.responses.BaseResponse

class FacebookRegException(
    val meta: BaseResponse.Meta,
    override val message: String,
    override val code: Int
) :
    RequestException(message, code) {
}
