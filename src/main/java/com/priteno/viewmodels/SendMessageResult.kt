/*
 * Receives a Boolean result and sends the text message in either case, marked PENDING on true and
 * ERROR on false. It then sets the view model's last actions to MANUAL and SENT, sends its
 * analytics event, and passes the result to the optional callback.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class SendMessageResult(
    internal val profile: Profile,
    internal val message: String,
    internal val viewModel: ChatPrivateVM,
    internal val callback: ((Boolean) -> Unit)?
) : Lambda<Unit>(1), (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        // A null result throws NullPointerException here, before the message is sent or any state
        // is changed.
        val success = result!!
        val sendStatus = if (success) ChatMessageStatus.PENDING else ChatMessageStatus.ERROR
        ChatManager.sendTextMessage(viewModel.analyticsPlacement, sendStatus, profile.id, message)
        viewModel.lastAction = UserAction.MANUAL
        viewModel.lastCloseAction = UserAction.SENT
        viewModel.sendAnalyticsEvent()
        callback?.invoke(success)
    }
}
