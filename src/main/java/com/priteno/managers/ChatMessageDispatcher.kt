/*
 * Sets the stored ad type on an incoming ad state before emitting that state on AdManager's state
 * subject.
 */
package com.priteno.managers

import kotlin.Unit

internal class ChatMessageDispatcher(private val listener: AdManager.AdType) : Function1<AdManager.AdState, Unit> {
    override fun invoke(state: AdManager.AdState) {
        state.setType(listener)
        AdManager.getStateSubject().onNext(state)
    }
}
