/*
 * Maps true to ChatManager's recent-chats stream, and false to a stream that emits one false.
 */
package com.priteno.managers

import io.reactivex.Observable

object BooleanToObservable : (Boolean) -> Observable<*> {
    override fun invoke(result: Boolean): Observable<*> = if (result)
            ChatManager.observeRecentChats()
        else
            Observable.just(false)
}
