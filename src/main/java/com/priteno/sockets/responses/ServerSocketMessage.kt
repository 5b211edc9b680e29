/*
 * The base for server socket messages: it keeps the raw text and requires each subclass to report
 * its type.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.events.ServerMessageTypes

abstract class ServerSocketMessage(var rawData: String) {

    abstract fun getType(): ServerMessageTypes
}
