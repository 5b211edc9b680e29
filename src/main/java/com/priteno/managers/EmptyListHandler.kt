/*
 * Logs a chat-started analytics event only when the given list is empty.
 */
package com.priteno.managers

// Function1<List<Any?>, Unit>
object EmptyListHandler : Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) {
        if (list.isEmpty()) {
            AnalyticsManager.logChatStarted()
        }
    }
}
