/*
 * Ignores the received list and calls ChatManager.observeChatState instead.
 */
package com.priteno.managers

internal object ListRefreshConsumer : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        ChatManager.observeChatState()
    }
}
