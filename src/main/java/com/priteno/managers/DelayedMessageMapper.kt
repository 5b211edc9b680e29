/*
 * Re-emits each notification message after a three-second delay; by default, RxJava's delay runs
 * on the computation scheduler.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

private object DelayedMessageMapper : Function1<NotificationMessage, Observable<NotificationMessage>> {
    override fun invoke(message: NotificationMessage): Observable<NotificationMessage> {
        return Observable.just(message).delay(3L, TimeUnit.SECONDS)
    }
}
