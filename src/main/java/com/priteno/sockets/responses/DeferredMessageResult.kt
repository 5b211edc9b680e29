/*
 * Holds the identifier of a deferred result as an immutable string.
 */
package com.priteno.sockets.responses

class DeferredMessageResult(val deferredResultId: String)
