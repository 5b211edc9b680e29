/*
 * Combines five stream values for a private chat: the partner profile, own profile, user config,
 * messages and purchase flag. It pushes the derived lock, AI, suggestion, sending and interest
 * state into ChatPrivateVM. The sorted chat messages and the all-addressed-to-me flag are also
 * written into the two refs passed in by the caller. The partner's interests are returned.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.managers.SurveyManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import kotlin.jvm.internal.Ref

internal class ChatStateCombiner(private val viewModel: ChatPrivateVM,
                                 private val messagesRef: Ref.ObjectRef<List<ChatMessage>>,
                                 private val unreadFlagRef: Ref.BooleanRef) : ProfileCombiners.FiveArgListFunction {

    override fun combine(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val userProfile = p1 as Profile
        val ownProfile = p2 as Profile
        val config = p3 as DenverUserConfigResponse
        // Only messages of type chat are kept and sorted, but the lock, unread and survey checks
        // below use the unfiltered list p4.
        val messages = (p4 as List<ChatMessage>).filter { it.msgType == "chat" }
        val successPurchase = p5 as Boolean
        viewModel.setPartnerProfile(userProfile)
        messagesRef.element = messages.sortedWith(ChatMessageTimeComparator3())
        val available = config.openAIConfig.isAvailable
        viewModel.suggestions.set(config.openAIConfig.fastMessagesGPTConfig.instructions)
        viewModel.setChatLocked(ChatManager.anyAddressedToMe((p4)))
        // Chat-open is tracked only when the chat is unlocked, every message is addressed to me,
        // none is unread suspicious, and the first raw message is neither imbImage nor imbVideo.
        if (!viewModel.isChatLocked && ChatManager.allAddressedToMe(p4) && !ChatManager.hasUnreadSuspicious(p4) && (p4 as List<ChatMessage>)[0].msgType != "imbImage" && (p4 as List<ChatMessage>)[0].msgType != "imbVideo")
            SurveyManager.trackChatOpen(userProfile.id)
        unreadFlagRef.element = ChatManager.allAddressedToMe(p4)
        viewModel.fastMessageLoading.set(unreadFlagRef.element)
        // This must follow setChatLocked, and the lines below read isAiEnabled. AI stays off for a
        // locked chat or when either side blocked the other, and sending also needs every message
        // addressed to me.
        viewModel.setAiEnabled(!viewModel.isChatLocked && !userProfile.blockedUser && !userProfile.blockedByUser)
        viewModel.getAiFeatureEnabled().set(available)
        viewModel.fastMessagesOverlay.set(viewModel.isAiEnabled)
        viewModel.getSendingAllowed().set(unreadFlagRef.element && viewModel.isAiEnabled)
        viewModel.getSendingFlag().set(successPurchase)
        viewModel.updateInterestsFrom(ownProfile, userProfile)
        return userProfile.interests
    }
}
