/*
 * Holds the bindable state for AI quick-message suggestions: instruction labels from user config,
 * the latest AI text, and loading and has-message flags. Call loadProfile first, because it stores
 * the profile, reads AI availability once from config and fetches two suggestions seeded with the
 * profile's interests. onAiFmStyleSelected then takes one of two routes. With AI available, it
 * combines the first non-empty profile and a membership-status permission through a predicate, and
 * sends the instruction or calls showPP. Otherwise it refetches suggestions. saveState reports the
 * actions, regenerate count and chosen labels to analytics, and disposeSubscriptions cancels both
 * requests.
 */
package com.priteno.viewmodels.logic

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.capitalizeFirst
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.AiChatResponse
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.views.ListAiFastMessagesView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

class AiFastMessagesViewModel(private val source: Source) {
    private val fastMessages = ObservableField<List<String>>(listOf())
    /**
     * Holds either the fetched suggestion list or a one-element list with the last AI output;
     * sendMessage treats exactly one element as the previous message.
     */
    private val lastAiMessages = ObservableField<ArrayList<String>>(arrayListOf())
    private var profile: Profile? = null
    private var fastMessagesDisposable: Disposable? = null
    private var sendDisposable: Disposable? = null
    private val loading = ObservableBoolean(false)
    private val hasAiMessage = ObservableBoolean(false)
    /**
     * currentAction and previousAction are only read by saveState for analytics.
     */
    var currentAction: UserAction = UserAction.NONE
        private set
    var previousAction: UserAction = UserAction.CLOSED
        private set
    /**
     * Stays false until loadProfile's config arrives, so a selection made earlier takes the
     * refetch branch.
     */
    private var aiAvailable = false
    internal var firstLoad = true
    /**
     * Collects the capitalized label of every accepted non-regenerate selection, duplicates
     * included; nothing here clears it.
     */
    private var generatedMessages = arrayListOf<String>()
    private var regenerateCount = 0

    fun getFastMessages(): ObservableField<List<String>> {
        return fastMessages
    }

    fun getLastAiMessages(): ObservableField<ArrayList<String>> {
        return lastAiMessages
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun loadProfile(profile: Profile) {
        this.profile = profile
        // The config stream is limited to one value, so every suggestion emission is paired with
        // that same config; errors go to an empty consumer and are dropped.
        fastMessagesDisposable =
            Observable.combineLatest(ConfigManager.observeUserConfig().take(1),
                AiAssistantManager.getFastMessages(2, profile.interests),
                LogicCombinerList { t1: DenverUserConfigResponse, t2: List<String> ->
                    aiAvailable = t1.openAIConfig.isAvailable
                    fastMessages.set(t1.openAIConfig.fastMessagesGPTConfig.instructions)
                    t2
                }).subscribe(ConsumerAdapter11 {
                // The set only happens while the list is still empty, so a reply already placed by
                // sendMessage is not replaced; the set itself is posted to the main looper.
                if (lastAiMessages.get()?.isEmpty() == true) Handler(Looper.getMainLooper()).post {
                    // Items that are not Strings are dropped by filterIsInstance.
                    lastAiMessages.set((it as List<*>).filterIsInstance<String>().toArrayList())
                }
            }, Functions.emptyConsumer())
    }

    fun getHasAiMessage(): ObservableBoolean {
        return hasAiMessage
    }

    fun onAiFmStyleSelected(aiFmStyle: ListAiFastMessagesView.AiFastMessageStyle, showPP: () -> Unit) {
        if (aiAvailable)
            Observable.combineLatest(ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1),
                PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L),
                LogicBiPredicate(PaidOrFemaleProfileFilter(this)))
                .subscribe { result -> BooleanCallbackAdapter { isValid ->
                    if (isValid) {
                        // REGENERATE is not added to the labels; it is counted in regenerateCount
                        // once a reply arrives.
                        if (aiFmStyle != ListAiFastMessagesView.AiFastMessageStyle.REGENERATE)
                            generatedMessages.add(aiFmStyle.instruction.capitalizeFirst())
                        sendMessage(aiFmStyle.instruction)
                    } else {
                        showPP()
                    }
                }(result) }
        else profile?.let {
            // Fallback route: the previous fetch is disposed so only one runs, and loading is
            // cleared on success or on error.
            loading.set(true)
            fastMessagesDisposable?.dispose()
            fastMessagesDisposable =
            AiAssistantManager.getFastMessages(2, it.interests).subscribe({
                lastAiMessages.set(it.toArrayList())
                loading.set(false) },
                { loading.set(false) })
        }
    }

    private fun sendMessage(instruction: String) {
        loading.set(true)
        // With lastAiMessages ["Hi"], prevMessage is "Hi" and customText is the instruction; with
        // two suggestions or none, both are null.
        val prevMessage = if (lastAiMessages.get()?.size == 1) lastAiMessages.get()?.get(0) else null
        val customText = instruction.takeIf { prevMessage != null }
        profile?.let {
            sendDisposable = AiAssistantManager.sendForAiReplies(customText, prevMessage, it, null, false)
                ?.doOnDispose {
                    loading.set(false)
                }
                ?.subscribe(ConsumerAdapter04 { aiResponse ->
                    loading.set(false)
                    (aiResponse as AiChatResponse).output?.let {
                        hasAiMessage.set(true)
                        lastAiMessages.set(arrayListOf(it))
                        loading.set(false)
                        firstLoad = false
                        if (instruction == ListAiFastMessagesView.AiFastMessageStyle.REGENERATE.instruction)
                            regenerateCount++
                        setCurrentAction(UserAction.AI)
                    }
                }, ConsumerAdapter05 {
                    // On error an info alert is shown and loading is cleared.
                    DialogManager.showInfoAlert()
                    loading.set(false)
                })
        }
    }

    fun disposeSubscriptions() {
        fastMessagesDisposable?.dispose()
        sendDisposable?.dispose()
    }

    fun setCurrentAction(action: UserAction) {
        currentAction = action
    }

    fun setPreviousAction(action: UserAction) {
        previousAction = action
    }

    /**
     * Call after setCurrentAction and setPreviousAction so the logged actions are current.
     */
    fun saveState() {
        AnalyticsManager.logMessageSent(source, previousAction, currentAction, regenerateCount, generatedMessages)
    }
}
