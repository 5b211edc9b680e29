package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Shows the openers the assistant suggests, and whether to offer them at all.
 */
class MembershipStateConsumer(
    private val viewModel: ChatPrivateVM,
    private val membershipChecked: Ref.BooleanRef,
    private val lastMessages: Ref.ObjectRef<List<ChatMessage>>
) : Consumer<List<String>> {
    override fun accept(messages: List<String>) {
        viewModel.fastMessages.set(messages)
        viewModel.updateAiMessageVisibility(lastMessages.element.lastOrNull()?.msgType == "imbVideo")
    }
}
