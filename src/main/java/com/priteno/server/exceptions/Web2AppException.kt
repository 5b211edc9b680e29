/*
 * RequestException with a response Meta and optional CoolDownData; message and code go to the
 * base, so its stack-trace frame shows them.
 */
package com.priteno.server.exceptions

import com.priteno.server.model.CoolDownData
import com.priteno.server.responses.BaseResponse

class Web2AppException(
        val meta: BaseResponse.Meta,
        override val message: String,
        override val code: Int,
        val data : CoolDownData?
) :
        RequestException(message, code) {
}
