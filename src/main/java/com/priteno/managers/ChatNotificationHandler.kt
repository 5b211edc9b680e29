package com.priteno.managers

import com.priteno.R
import com.priteno.model.NotificationMessage
import com.priteno.model.NotificationMessage.PushAction
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.PaymentPermissions

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

internal class ChatNotificationHandler(private val message: ChatMessage, private val notification: NotificationMessage) : (Any?) -> Unit {
    override fun invoke(banList: Any?) {
        // The cast throws ClassCastException if banList is not a List.
        val banListList = banList as List<*>
        // Listed senders get a generic secret-chat push instead of this notification.
        if (banListList.contains(message.from.id)) {
            // Nothing is shown when no context is set.
            val context = PushNotificationManager.context ?: return
            val notification = NotificationMessage()
            notification.action = PushAction.ACTION_SECRET_CHAT_NOTIFICATION
            notification.baseInfo.title = context.getString(R.string.new_message)
            notification.baseInfo.description = context.getString(R.string.you_catch_secret_message)
            notification.baseInfo.icon = R.drawable.ic_logo_push
            PushNotificationManager.enqueueMessage(notification)
        } else {
            if (notification.action == PushAction.ACTION_TYPE_MESSAGE) {
                // Only the first combined value is used, merged with the first
                // unsupported-messages config value.
                Observable.combineLatest(PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                        ProfileManager2.observeProfile()
                                .filter(ProfileFilterPredicate(ProfileNotEmptyFilter4)),
                        BlindDateManager.containsFromUser(notification.fromUserId),
                        BlindDateFeatureFilter(NotificationConditionsCombiner))
                        .take(1)
                        .withLatestFrom(ConfigManager.observeUnsupportedMessages().take(1),
                                NotificationUpdaterBiFunction(NotificationMessageUpdater(notification, message)))
                        .subscribe(Functions.emptyConsumer(), ErrorConsumer2(NotificationErrorHandler(notification)))
                // Message pushes never reach the direct dispatch below.
                return
            }
            // All other actions are dispatched at once.
            PushNotificationManager.dispatchMessage(notification)
        }
    }
}
