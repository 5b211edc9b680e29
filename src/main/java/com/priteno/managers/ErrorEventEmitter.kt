/*
 * On any error, pushes an ERROR view event to ChatManager.viewEventSubject, discarding the
 * throwable itself.
 */
package com.priteno.managers

import com.priteno.server.model.ViewEvent

internal object ErrorEventEmitter : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ChatManager.viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR))
    }
}
