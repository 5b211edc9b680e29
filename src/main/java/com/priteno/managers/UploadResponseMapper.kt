/*
 * Maps a retrofit2.E_2 response through ServerApiManager.handleResponse, using the stored service
 * and requestId.
 */
package com.priteno.managers

private class UploadResponseMapper(private val service: ServerApiManager, private val requestId: String) : (retrofit2.E_2<*>) -> Any {
    override fun invoke(response: retrofit2.E_2<*>): Any {
        return ServerApiManager.handleResponse(service, requestId, response)
    }
}
