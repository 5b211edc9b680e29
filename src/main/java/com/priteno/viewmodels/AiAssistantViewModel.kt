/*
 * Drives the AI assistant pop-up: a caller stores one of six communication statuses through
 * showCommunicationStatus, which also logs a matching "Shown" event, and that stored status then
 * decides what a click or a close does. A click removes the pop-up's fragment and then, depending
 * on the status pair, opens the AI chat, shows a callback dialog that opens it, or switches to the
 * chats tab. Closing through resetNavigation logs the pair's closed event before the base reset
 * runs. Every handler treats the _0 and _1 variant of a status alike.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AiAssistantManager
import com.priteno.utils.PrefsStore

class AiAssistantViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays null until showCommunicationStatus runs; the else branches of the click and close
     * handlers cover that null, so neither does anything before a status is set.
     */
    val communicationStatus = ObservableField<AiAssistantManager.AiAssistantCommunicationStatus>()

    /**
     * Singleton callback handed to the dialog; invoking it opens the AI chat.
     */
    private object OpenAssistantAction: () -> Unit {
        override fun invoke() {
            AppManager.showAiChat()
        }
    }

    private object OpenAssistantAltAction: () -> Unit {
        override fun invoke() {
            AppManager.showAiChat()
        }
    }

    fun onAiPopUpClicked() {
        when (communicationStatus.get()) {
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_1 -> {
                AnalyticsManager.logUserEventClicked("AI_PopUp_Clicked")
                AppManager.popFragmentIfPossible()
                DialogManager.showCallbackDialog(null, OpenAssistantAction)
            }
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_1 -> {
                AnalyticsManager.logUserEventClicked("AI_IceBreaker_PopUp_Clicked")
                AppManager.popFragmentIfPossible()
                AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
            }
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_1 -> {
                AnalyticsManager.logUserEventClicked("AI_Assistant_PopUp_Clicked")
                AppManager.popFragmentIfPossible()
                // With the onboarding preference set the chat opens at once; otherwise it opens
                // only when the dialog's callback fires.
                if (PrefsStore.isShowAiOnboarding) AppManager.showAiChat() else DialogManager.showCallbackDialog(null, OpenAssistantAltAction)
            }
            else -> {}
        }
    }

    override fun resetNavigation() {
        // Logs the closed event under the same name its click event uses, then defers to the base
        // reset; a null status logs nothing.
        when (communicationStatus.get()) {
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_1 -> {
                AnalyticsManager.logUserEventClosed("AI_PopUp_Clicked")
            }
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_1 -> {
                AnalyticsManager.logUserEventClosed("AI_IceBreaker_PopUp_Clicked")
            }
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_1 -> {
                AnalyticsManager.logUserEventClosed("AI_Assistant_PopUp_Clicked")
            }
            else -> {}
        }
        super.resetNavigation()
    }

    fun showCommunicationStatus(communicationStatus: AiAssistantManager.AiAssistantCommunicationStatus) {
        this.communicationStatus.set(communicationStatus)
        // This when is used as a value and has no else, so it must name every constant of the
        // enum; adding a status breaks compilation here, while the click and close handlers would
        // fall into their empty else.
        AnalyticsManager.logEvent(when (communicationStatus) {
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_1 -> "AI_PopUp_Shown"
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_ICE_BREACKER_1 -> "AI_IceBreaker_PopUp_Shown"
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_0,
            AiAssistantManager.AiAssistantCommunicationStatus.FREE_AI_MESSAGE_1 -> "AI_Assistant_PopUp_Shown"
        })
    }
}
