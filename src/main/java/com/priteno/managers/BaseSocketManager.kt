/*
 * Base for socket managers: initialize stores the Context and the ServerApiManager from
 * getInstance, and only after that can manager and parseNotification be used. Until then the
 * manager getter throws ManagerNotInitializedException. Each socket event carries a JSON array
 * whose first object holds a type string, which isMessageOfType checks and parseNotification turns
 * into a NotificationMessage with Gson.
 */
package com.priteno.managers

import android.content.Context

import com.priteno.model.BaseNotificationMessage
import com.priteno.model.NotificationMessage
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent

abstract class BaseSocketManager {

    internal var context: Context? = null
        private set
    private var serverApiManager: ServerApiManager? = null

    protected val manager: ServerApiManager?
        get() = serverApiManager ?: throw ManagerNotInitializedException("Did you forget to init manager?")

    companion object {
        @JvmStatic
        fun isMessageOfType(evt: SocketEvent, type: ServerMessageTypes): Boolean {
            // A null result from getType makes the check return false.
            val t = ServerMessageTypes.getType(evt.argument.getJSONObject(0).getString("type"))
            return t != null && t == type
        }
    }

    open fun initialize(context: Context) {
        this.context = context
        this.serverApiManager = ServerApiManager.getInstance(context)
    }

    fun parseNotification(evt: SocketEvent): BaseNotificationMessage {
        return manager!!.gson.fromJson(evt.argument.getJSONObject(0).toString(), NotificationMessage::class.java)
    }
}
