/*
 * Hands a response and its request ID to the owning manager's handler; the response must be a
 * retrofit2 Response, or the cast fails.
 */
package com.priteno.managers

internal class ResponseHandler(private val owner: ServerApiManager,private val requestId: String?) :
    (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        return owner.handleResponse(requestId, response as retrofit2.Response<*>)
    }
}
