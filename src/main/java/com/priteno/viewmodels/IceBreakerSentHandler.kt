/*
 * Runs once an ice breaker send attempt reports success or failure. It posts the text message
 * through ChatManager with a status chosen by that result, records the last actions on the chat
 * view model, sends its analytics event and passes the result on.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Profile

internal class IceBreakerSentHandler(
    private val profile: Profile,
    private val message: String,
    private val vm: ChatPrivateVM,
    private val onResult: ((Boolean) -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // The message is posted in both cases: PENDING when success is true, ERROR when it is
        // false.
        ChatManager.sendTextMessage(AnalyticsPlacement.ICE_BREAKER, if (success) {
            ChatMessageStatus.PENDING
        } else {
            ChatMessageStatus.ERROR
        }, profile.id, message)
        // Both actions are set before sendAnalyticsEvent so that the event reads these values.
        vm.lastAction = UserAction.AI
        vm.lastCloseAction = UserAction.SENT
        vm.sendAnalyticsEvent()
        onResult?.invoke(success)
    }
}
