/*
 * Optionally rewrites the notification text, then dispatches it through PushNotificationManager
 * whether or not isShowMessage is true.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.model.NotificationMessage
import com.priteno.server.model.chats.ChatMessage

class NotificationMessageUpdater(
  private val notification: NotificationMessage,
  private val chatMessage: ChatMessage,
) : (Boolean, List<Any>) -> Unit {

    override fun invoke(isShowMessage: Boolean, supportedMessages: List<Any>) {
        if (isShowMessage) {
            // Types in supportedMessages get the generic new-message string, which becomes empty
            // when ChatManager has no context; any other type shows the raw chat text.
            notification.message = when (chatMessage.msgType) {
                in supportedMessages -> ChatManager.context?.getString(
                    R.string.msg_received_new_message
                ).orEmpty()
                else -> chatMessage.message
            }
        }

        PushNotificationManager.dispatchMessage(notification)
    }

}
