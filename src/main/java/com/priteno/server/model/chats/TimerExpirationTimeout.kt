/*
 * Holds two Long timeouts; their setters are private, so outside code only reads them, and Gson
 * fills them.
 */
package com.priteno.server.model.chats

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

class TimerExpirationTimeout : BaseData() {
    @Expose
    var archiveMatchesAfter: Long = 0L
        private set

    @Expose
    var chatExpirationTimeout: Long = 0L
        private set
}
