/*
 * Adapts socket.io listener arguments into one JSONArray for subclasses; if wrapping throws
 * JSONException, the trace is printed and the subclass is not called.
 */
package com.priteno.sockets

import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONException

abstract class SocketCallback : Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            call(JSONArray(args))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    abstract fun call(array: JSONArray)
}
