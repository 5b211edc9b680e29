/*
 * Completion action that builds a STOP TypingStatusResponse for the given user and hands it to
 * ChatManager.emitTypingStatus.
 */
package com.priteno.utils

import com.priteno.managers.ChatManager
import com.priteno.sockets.responses.TypingStatusResponse
import io.reactivex.functions.Action

class TypingStopAction(private val userId:String) : Action {
    override fun run() {
        val status = TypingStatusResponse()
        status.fromUserId = userId
        status.status = TypingStatusResponse.TypingStatus.STOP
        ChatManager.emitTypingStatus(status)
    }
}
