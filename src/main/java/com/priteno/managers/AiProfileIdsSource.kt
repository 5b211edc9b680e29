/*
 * Maps an availability flag to a stream: messages observed with "aiProfileId" when true, otherwise
 * a single empty list.
 */
package com.priteno.managers

import io.reactivex.Observable

internal object AiProfileIdsSource : Function1<Boolean, Observable<*>> {
    override fun invoke(isAvailable: Boolean): Observable<*> {
        return if (isAvailable) {
            ChatManager.observeMessagesWith("aiProfileId")
        } else {
            Observable.just(emptyList<Any>())
        }
    }
}
