/*
 * Chooses one of two rate-us actions from the counters and scenario flags. The first matching
 * branch wins, and neither runs once the pop-up has been shown.
 */
package com.priteno.managers

import com.priteno.model.RateUsCounter
import com.priteno.utils.PrefsStore

internal object RateUsPromptCondition : (RateUsCounter, Boolean, Boolean) -> Unit {
    override fun invoke(rateUsCounter: RateUsCounter, enabledScenario1: Boolean, enabledScenario2: Boolean) {
        when {
            enabledScenario1 && PrefsStore.isTutorialPassedStep2 && !PrefsStore.isRateUsPopUpShown && rateUsCounter.likesCount >= 1 -> {
                RateUsManager.requestReview()
            }
            // All three thresholds must hold here. For example, likes 5, matches 2 and chats 2
            // pass, but matches 1 fails.
            !PrefsStore.isRateUsPopUpShown && enabledScenario2 && rateUsCounter.likesCount >= 5 && rateUsCounter.matchesCount >= 2 && rateUsCounter.chatsCount >= 2 -> {
                AppManager.navigateWithCallback(PaymentActionRunner)
            }
        }
    }
}
