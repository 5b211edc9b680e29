/*
 * Updates shared survey counters from a user's coin transactions, paid status and AI chat
 * messages, then saves the counters and signals completion. The counters sit in a Ref.ObjectRef,
 * so the caller sees every change made here.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.CoinTransaction
import com.priteno.server.model.profile.CoinsSource
import kotlin.jvm.internal.Ref

internal class CoinsCountUpdater(
    private val counterRef: Ref.ObjectRef<SurveyManager.SurveyCounters>,
    private val onComplete: () -> Unit
) : (List<CoinTransaction>, Boolean, List<ChatMessage>) -> Unit {

    override fun invoke(
        listTransactions: List<CoinTransaction>,
        isPaid: Boolean,
        aiMessages: List<ChatMessage>
    ) {
        // gptCount rises by one at most per call, however many matching transactions there are;
        // two DESCRIPTION_REWARD entries still add only 1.
        val hasDescriptionReward = listTransactions.any { it.source == CoinsSource.DESCRIPTION_REWARD }
        if (hasDescriptionReward) {
            counterRef.element.gptCount++
        }
        if (isPaid) {
            counterRef.element.subscriptionCount++
        }
        // This count replaces the stored value instead of adding to it.
        val fliryChatCount = aiMessages.count { it.to == "aiProfileId" }
        counterRef.element.fliryChatCount = fliryChatCount
        SurveyManager.saveCounters(counterRef.element)
        onComplete.invoke()
    }
}
