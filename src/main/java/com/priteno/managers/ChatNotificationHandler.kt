/*
 * Decides how an incoming chat message becomes a push once the ban list arrives. If the sender's
 * id is in that list, a generic secret-chat notification is enqueued in place of the real content.
 * Otherwise, plain messages go through a one-shot Rx pipeline that combines membership permission,
 * a filtered profile and blind-date state, then NotificationMessageUpdater builds the push, while
 * other actions are dispatched unchanged.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.model.NotificationMessage
import com.priteno.model.NotificationMessage.PushAction
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions

internal class ChatNotificationHandler(private val message: ChatMessage, private val notification: NotificationMessage) : (Any?) -> Unit {
    override fun invoke(banList: Any?) {
        // Any argument that is not a List throws ClassCastException here.
        val banListList = banList as List<*>
        if (banListList.contains(message.from.id)) {
            // With no context the message is dropped and nothing is enqueued.
            val context = PushNotificationManager.context ?: return
            val notification = NotificationMessage()
            notification.action = PushAction.ACTION_SECRET_CHAT_NOTIFICATION
            notification.baseInfo.title = context.getString(R.string.new_message)
            notification.baseInfo.description = context.getString(R.string.you_catch_secret_message)
            notification.baseInfo.icon = R.drawable.ic_logo_push
            PushNotificationManager.enqueueMessage(notification)
        } else {
            if (notification.action == PushAction.ACTION_TYPE_MESSAGE) {
                // Because of take(1), only the first combined value is used, paired with the first
                // unsupported-message list; errors go to NotificationErrorHandler.
                Observable.combineLatest(PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                        ProfileManager.observeProfile()
                                .filter { ProfileNotEmptyFilter4(it) },
                        BlindDateManager.containsFromUser(notification.fromUserId),
                        Function3 { available: Boolean, profile: Profile, blind: Boolean -> BlindDateFeatureFilter(available, profile, blind) })
                        .take(1)
                        .withLatestFrom(ConfigManager.observeUnsupportedMessages().take(1),
                                BiFunction { show: Boolean, unsupported: List<String> -> NotificationMessageUpdater(notification, message)(show, unsupported) })
                        .subscribe(Functions.emptyConsumer()) { NotificationErrorHandler(notification)(it) }
                // Returning here keeps this message from also reaching dispatchMessage below.
                return
            }
            PushNotificationManager.dispatchMessage(notification)
        }
    }
}
