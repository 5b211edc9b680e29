/*
 * Routes a notification message by the profile's gender: a female profile has it handled at once
 * as a direct message, while any other profile waits on membership and blind-date state.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

private class NotificationProfileRouter(private val message: NotificationMessage) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        if (profile.profileGender == Gender.FEMALE) {
            PushNotificationManager.handleDirectMessage(message)
            return
        }
        // combineLatest emits only after both sources have emitted, then on each later emission,
        // so the handler may run repeatedly.
        Observable.combineLatest(
            PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L),
            BlindDateManager.containsFromUser(message.fromUserId),
            BiFunction(BlindChatAndNotPaidPredicate)
        )
            .subscribe(NotificationBlindChatHandler(message))
    }
}
