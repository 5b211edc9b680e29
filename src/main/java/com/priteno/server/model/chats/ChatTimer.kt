/*
 * Stores a chat timer's time for a user, with one shared empty instance and a -1 constant.
 */
package com.priteno.server.model.chats

data class ChatTimer(
    var chatId: String = "",
    var userId: String = "",
    var time: Long = 0L
){
    companion object {
        val EMPTY_TIMER = ChatTimer()
        const val DELETED_TIMER_VALUE: Long = -1L
    }
}
