/*
 * MetaException with an empty message and code fixed at 200; only the Meta varies.
 */
package com.priteno.server.exceptions

import com.priteno.server.responses.BaseResponse

class UserDeletedException(meta: BaseResponse.Meta) : MetaException(meta, "", 200)
