/*
 * Pairs a user id and a partner id with a time value that starts as NO_TIMER_VALUE rather than
 * zero.
 */
package com.priteno.server.model.chats

data class MatchChatTimer(
    var partnerId: String = "",
    var userId: String = "",
    var time: Long = NO_TIMER_VALUE
) {

    companion object {
        /**
         * Built entirely from defaults, so both ids are empty and time is NO_TIMER_VALUE.
         */
        val EMPTY_TIMER = MatchChatTimer()

        const val DEFAULT_TIMER_VALUE = 0L
        const val DELETED_TIMER_VALUE = -1L
        const val NO_TIMER_VALUE = -2L
    }
}
