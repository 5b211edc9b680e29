package com.priteno.managers

import kotlin.jvm.internal.Ref

internal class OffsetThresholdUpdater(
    private val unreadRef: Ref.IntRef,
    private val loadedRef: Ref.IntRef
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // Loads further once either request returned a full page of 50 reaching its stored offset
        when {
            // The first matching branch wins, so a call requests at most one page.
            unreadRef.element >= ChatManager.unreadCount && unreadRef.element >= 50 ->
                ChatManager.loadPageAt(Math.max(ChatManager.unreadCount, ChatManager.loadedPages))
            loadedRef.element >= ChatManager.loadedPages && loadedRef.element >= 50 ->
                ChatManager.loadPageAt(Math.max(ChatManager.unreadCount, ChatManager.loadedPages))
        }
    }
}
