/*
 * An empty response body that logs its action and throwable once, when it is built, and then reads
 * as zero bytes with no media type.
 */
package com.priteno.server.utils

import com.priteno.utils.DebugLogger

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

class ErrorResponseBody(val action: String, val throwable: Throwable) : ResponseBody() {

    init {
        DebugLogger.logError(action, throwable)
    }

    override fun contentLength() = 0L

    override fun contentType(): MediaType? = null

    override fun source(): BufferedSource = Buffer()
}
