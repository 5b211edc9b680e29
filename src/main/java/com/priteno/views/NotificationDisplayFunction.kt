/*
 * Maps a focus flag to the stream that shows a message: when focused, the message is emitted one
 * second after each focus loss the view reports; otherwise it is emitted at once.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class NotificationDisplayFunction(private val view: InAppNotificationView,
                                          private val message: NotificationMessage) : (Boolean) -> Observable<NotificationMessage> {

    override fun invoke(focus: Boolean) = message.run {
        if (focus) view.focusSubject
                .filter(NotFocusedPredicate2::invoke)
                .map(NotificationMessageFunction(this)::invoke)
                .delay(1000L, TimeUnit.MILLISECONDS)
        else Observable.just(this)
    }
}
