/*
 * Turns an (event, online) pair into an Observable that emits just the event when online, or an
 * empty Observable that completes at once when offline.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import io.reactivex.Observable

private object SocketEventFilter : Function1<Pair<SocketEvent, Boolean>, Observable<SocketEvent>> by ({ (event, isOnline): Pair<SocketEvent, Boolean> ->
    if (isOnline) Observable.just(event) else Observable.empty()
})
