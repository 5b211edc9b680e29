/*
 * Turns the micro-feature list and three flags into the chat promo banner. As a side effect it
 * writes boost state, footer and isMale flags, and the boost timer into ChatsViewModel. Banners
 * rotate through nextBanner and each choice is saved in PrefsStore, so every call advances from
 * the last saved one.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager
import com.priteno.model.enums.BoostBannerState
import com.priteno.model.enums.ChatBannerType
import com.priteno.server.model.chats.ChatPromoItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.utils.PrefsStore

internal class BoostBannerCombiner(private val viewModel: ChatsViewModel): (List<AvailableMicroFeature>, Boolean, Boolean, Boolean) -> ChatPromoItem {

    override fun invoke(microFeatures: List<AvailableMicroFeature>, hasMatches: Boolean, hasChats: Boolean, isPaid: Boolean): ChatPromoItem {
        val booster = PaymentManager.findLikeBookBooster(microFeatures)

        if (booster.notExpired()) viewModel.boostBannerState.set(BoostBannerState.ACTIVATED)
        else if (booster.amount > 0) viewModel.boostBannerState.set(BoostBannerState.HAS_BOOST)
        else viewModel.boostBannerState.set(BoostBannerState.NO_BOOST)

        // With no matches and a boost active or in stock, GET_MORE_MATCHES is forced. Otherwise
        // the saved banner advances one step, and outside secret chat AI_ASSISTANT or NONE is
        // stepped past once.
        var chatBanner = if (!hasMatches && (booster.notExpired() || booster.amount > 0)) {
            ChatBannerType.GET_MORE_MATCHES
        } else PrefsStore.currentChatBanner.nextBanner
        if ((chatBanner == ChatBannerType.AI_ASSISTANT || chatBanner == ChatBannerType.NONE) && !viewModel.isSecretChat.get()) chatBanner = chatBanner.nextBanner

        viewModel.showFooter.set(!hasMatches && chatBanner == ChatBannerType.AI_ASSISTANT && !isPaid && viewModel.isSecretChat.get())
        viewModel.isMale.set(!hasMatches && (chatBanner == ChatBannerType.GET_MORE_MATCHES || isPaid))

        // expiredAt is in seconds: with 90 seconds left, this gives 90000 ms for the timer.
        val lastTime = booster.expiredAt * 1000L - System.currentTimeMillis()

        if (booster.notExpired()) viewModel.startBoostTimer(lastTime)

        PrefsStore.currentChatBanner = chatBanner

        // A banner is returned only when isPaid is false and there are both matches and chats,
        // after skipping GET_MORE_MATCHES; the adjusted choice is saved again.
        return if (hasMatches && hasChats && !isPaid) {
            if (chatBanner == ChatBannerType.GET_MORE_MATCHES) chatBanner = chatBanner.nextBanner
            if ((chatBanner == ChatBannerType.AI_ASSISTANT || chatBanner == ChatBannerType.NONE) && !viewModel.isSecretChat.get()) chatBanner = chatBanner.nextBanner
            PrefsStore.currentChatBanner = chatBanner
            ChatPromoItem(chatBanner)
        } else ChatPromoItem.EMPTY_BANNER
    }

}
