package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import io.reactivex.Observable
import io.reactivex.functions.Function5
import kotlin.jvm.internal.Ref

/**
 * Decides whether the assistant may suggest messages in this chat: AI must be available and no
 * side may have blocked the other. Gives the ready-made openers for the partner's interests while
 * nobody wrote yet, else nothing.
 */
class MembershipStateCombiner(
    private val viewModel: ChatPrivateVM,
    private val lastMessages: Ref.ObjectRef<List<ChatMessage>>,
    private val membershipChecked: Ref.BooleanRef
) : Function5<Profile, Profile, DenverUserConfigResponse, List<ChatMessage>, Boolean, Observable<List<String>>> {
    override fun apply(partner: Profile, own: Profile, config: DenverUserConfigResponse, messages: List<ChatMessage>, isMember: Boolean): Observable<List<String>> {
        lastMessages.element = messages
        membershipChecked.element = isMember
        viewModel.aiFastMessagesEnabled = config.openAIConfig.isAvailable && !partner.blockedUser && !partner.blockedByUser
        viewModel.updateSharedInterests(own, partner)
        return if (viewModel.aiFastMessagesEnabled && messages.isEmpty()) AiAssistantManager.getFastMessages(2, partner.interests)
        else Observable.just(emptyList())
    }
}
