/*
 * Open RequestException subclass that also holds a response Meta; UserDeletedException builds on
 * it.
 */
package com.priteno.server.exceptions

import com.priteno.server.responses.BaseResponse

open class MetaException(val meta: BaseResponse.Meta, override val message: String, override val code: Int) : RequestException(message, code)
