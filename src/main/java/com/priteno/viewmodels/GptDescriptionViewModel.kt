/*
 * Generates a profile description through AiAssistantManager and lets the user refine it with
 * options shown by GptOptionAdapter. The user can step through earlier versions and save the
 * chosen text with ProfileManager. subscribeToState waits for a non-empty profile and the
 * membership status. After a delay, once the profile has a photo, it either generates a
 * description or starts the payment flow. Each successful response goes through
 * onDescriptionGenerated, which appends a HistoryItem; restoreHistoryItem later rebuilds the
 * option list from that item. Failures go to handleError, which shows a cool-down, info or retry
 * dialog.
 */
package com.priteno.viewmodels

import android.app.Application
import android.text.SpannableString
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import com.priteno.R
import com.priteno.adapters.GptOptionAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.model.enums.GptOption
import com.priteno.model.enums.SelectableGptOption
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.exceptions.GptException
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.AiChatResponse
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DisposableHolder
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.PrefsStore
import com.priteno.utils.TimeFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GptDescriptionViewModel(application: Application) : BaseProfileViewModel(application) {
    /**
     * Starts at 700 and is replaced in subscribeToState by the profile's descriptionSettings
     * maxLength, which also falls back to 700.
     */
    private val maxLength = ObservableInt(700)
    private val editEnabled = ObservableBoolean(true)
    private val saveEnabled = ObservableBoolean(false)
    private val saving = ObservableBoolean(false)
    private val showPaywall = ObservableBoolean(false)
    private val placeholder =
        ObservableField(SpannableString(app.getString(R.string.ai_description_placeholder)))
    private val outputText = ObservableField("")
    private val hasPrevious = ObservableBoolean(false)
    private val hasNext = ObservableBoolean(false)
    /**
     * Cached by the combineLatest combiner; its gender decides whether a non-paying user still
     * gets automatic generation.
     */
    private var profile: Profile? = null
    private val adapter = GptOptionAdapter(this::onOptionSelected)
    private val history = mutableListOf<HistoryItem>()
    /**
     * Index into history; it is set to the last entry after each generation and kept within
     * 0..history.size-1 by the navigation methods.
     */
    private var currentIndex = 0
    private var description: String = ""
    private var userInput = ""
    /**
     * Holds only the latest option request and is disposed before a new one starts, so a
     * superseded response never reaches onDescriptionGenerated.
     */
    private var subscription: Disposable? = null
    private val optionSubscriptions = DisposableHolder()
    /**
     * Set when the payment flow is started, so a later unpaid membership emission resets
     * navigation.
     */
    private var paymentPending = false

    init {
        title = app.getString(R.string.ai_description_title)
        initToolbar()
        // take(1) loads the option list from the first config only, so the items are appended a
        // single time.
        subscriptions += ConfigManager.observeUserConfig().take(1)
            .map { config -> config.openAIConfig.descriptionGPTConfig.instructions }
            .subscribe { instructions ->
                adapter.items.addAll(GptOption.getItems(instructions))
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }
    }

    /**
     * Saves the current output text; the callback marks the first save in PrefsStore and shows
     * loading only while that flag is unset.
     */
    override fun refreshData() {
        saving.set(false)
        outputText.get()?.let {
            ProfileManager.updateDescription(it) {
                if (!PrefsStore.isGptDescriptionSaved) {
                    PrefsStore.markGptDescriptionSaved()
                    ProfileManager.showLoading()
                }
            }
        }
        AnalyticsManager.logEvent("Myprofile_GPTdescription_EditsSaved")
        // Cleared before resetNavigation so it takes the parent path instead of showing
        // ExitConfirmDialog.
        progressVisible.set(false)
        resetNavigation()
    }

    /**
     * EDIT_MYSELF only opens the paywall; any other option waits for the first non-empty profile
     * and one config, then regenerates from the current output text.
     */
    private fun onOptionSelected(option: SelectableGptOption) {
        when (option.gptOption) {
            GptOption.EDIT_MYSELF -> {
                showPaywall.set(true)
                AnalyticsManager.logActivityLike(UserAction.EDIT_MYSELF.value)
            }
            else -> optionSubscriptions += ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)
                .switchMap { ConfigManager.observeUserConfig().take(1) }
                .subscribe { config ->
                    subscription?.dispose()
                    // While the request runs, editing is on, save follows the option's selection
                    // and the options are not selectable.
                    setEditState(hasInput = option.isSelected, visible = true)
                    subscription = AiAssistantManager
                        .getResponseFromAi(config.openAIConfig.descriptionGPTConfig, outputText.get() ?: "", option)
                        .subscribe(this::onDescriptionGenerated) { err -> handleError(err, option) }
                        .also { optionSubscriptions += it }
                }
        }
    }

    internal fun onDescriptionGenerated(response: AiChatResponse) {
        // A null output is ignored; otherwise progressVisible marks the unsaved generated text,
        // which makes resetNavigation ask for confirmation.
        val content = response.output ?: return
        progressVisible.set(true)
        outputText.set(content)
        // Stores the ordinals of the selected options; for example, options 0 and 2 selected give
        // [0, 2] for restoreHistoryItem.
        val selected = adapter.items.filter { it.isSelected }
            .map { it.gptOption.ordinal }
        history += HistoryItem(content, selected)
        // New text is always appended at the end, even after stepping back, and becomes current,
        // so there is no next entry.
        currentIndex = history.size - 1
        hasPrevious.set(history.size > 1)
        hasNext.set(false)
        // With visible false, editing and save are off and the options become selectable again.
        setEditState(hasInput = true, visible = false)
        // Re-enables options that were disabled after a "chatgpt_incorrect_answer" error.
        adapter.items.filter { !it.isEnabled }
            .forEach {
                it.isEnabled = true
                adapter.notifyItemChanged(adapter.items.indexOfFirst { e -> e.gptOption == it.gptOption })
            }
        PrefsStore.isThirdChatGptBlock = false
    }

    fun getPlaceholder(): ObservableField<SpannableString> = placeholder
    fun getOutputText(): ObservableField<String> = outputText
    fun getHasPrevious(): ObservableBoolean = hasPrevious
    fun getHasNext(): ObservableBoolean = hasNext
    fun getAdapter(): GptOptionAdapter = adapter
    fun getEditEnabled(): ObservableBoolean = editEnabled
    fun getSaveEnabled(): ObservableBoolean = saveEnabled
    fun getSaving(): ObservableBoolean = saving
    fun getMaxLength(): ObservableInt = maxLength
    fun getShowPaywall(): ObservableBoolean = showPaywall
    fun getDescription(): String = description

    /**
     * The first submit with typed input and the tip flag set only shows the saving state and
     * clears the flag, so the next submit saves.
     */
    fun submitDescription() {
        if (userInput.isNotEmpty() && PrefsStore.isDescReplaceTip) {
            saving.set(true)
            PrefsStore.clearDescReplaceTip()
        } else {
            refreshData()
        }
    }

    /**
     * Ignored while editing is enabled. For example, with three entries at index 2 this moves to 1
     * with both arrows on; again moves to 0 and disables previous.
     */
    fun goToPreviousHistory() {
        if (editEnabled.get()) return
        if (history.isNotEmpty() && currentIndex > 0) {
            currentIndex -= 1
            restoreHistoryItem()
            hasNext.set(true)
        }
        hasPrevious.set(currentIndex > 0)
    }

    fun goToNextHistory() {
        if (editEnabled.get()) return
        if (history.isNotEmpty() && currentIndex < history.size - 1) {
            currentIndex += 1
            restoreHistoryItem()
            hasPrevious.set(true)
        }
        hasNext.set(currentIndex < history.size - 1)
    }

    /**
     * Hiding the keyboard also hides the paywall.
     */
    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        if (state == KeyboardVisibilityListener.KeyboardState.HIDDEN) {
            showPaywall.set(false)
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // IDLE photo events reset navigation; ERROR shows the MetaException's first message if
        // present, otherwise a generic long toast.
        subscriptions += ProfileManager.getPhotoViewEvents()
            .subscribe { event ->
                if (event.eventType == ViewEvent.EventType.IDLE) {
                    resetNavigation()
                } else if (event.eventType == ViewEvent.EventType.ERROR) {
                    val exception = event.exception
                    if (exception is MetaException) {
                        exception.meta.firstMessage?.let { msg ->
                            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(
                            app,
                            app.getString(R.string.error_snackbar),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        // Once versions exist, automatic generation is skipped so the history is kept.
        if (history.isNotEmpty()) return
        // Pairs the first non-empty profile with each membership emission; the combiner caches the
        // profile and max length and passes the paid flag through.
        subscriptions += Observable.combineLatest(
            ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }.take(1),
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
            BiFunction { profile: Profile, isPaid: Boolean ->
                this.profile = profile
                maxLength.set(profile.applicationSettings?.descriptionSettings?.maxLength ?: 700)
                isPaid
            })
            .switchMap { paid ->
                if (!paid && paymentPending) {
                    resetNavigation()
                }
                // switchMap drops a pending wait when membership changes; only the latest paid
                // value emits, after 2500 ms and a profile with a photo.
                Observable.timer(2500L, TimeUnit.MILLISECONDS)
                    .switchMap { hasPhotos }
                    .map { paid }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { paid ->
                if (paid || profile?.profileGender == Gender.FEMALE) {
                    generateDescription()
                } else {
                    paymentPending = true
                    PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.DESCRIPTION_GENERATOR)
                }
            }
    }

    /**
     * Swipe handling is reported only while unsaved generated text is shown.
     */
    override fun usesSwipe(): Boolean = progressVisible.get()

    override fun onCleared() {
        super.onCleared()
        // Option requests live in a separate holder, so they are disposed here explicitly.
        optionSubscriptions.disposeAll()
    }

    private fun initToolbar() = resetIconRes()

    // Emits once the profile holds a photo.
    private val hasPhotos: Observable<Boolean>
        get() = ProfileManager.observeProfile().filter { it.photos.isNotEmpty() }.map { true }.take(1)

    /**
     * Rebuilds every GptOption from the stored ordinals. The diff is computed before the items are
     * cleared because the callback reads the live adapter.items list.
     */
    private fun restoreHistoryItem() {
        val historyItem = history[currentIndex]
        outputText.set(historyItem.text)

        val newList = GptOption.values().map {
            SelectableGptOption(it, historyItem.optionIds.contains(it.ordinal))
        }
        val diffResult = DiffUtil.calculateDiff(
            GptOptionAdapter.GptOptionDiffCallback(adapter.items, newList),
            true
        )
        adapter.items.clear()
        adapter.items.addAll(newList)
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * Sends the profile's current description as input. subText is set in the first
     * switchMapSingle and read by the second, and errors go to the retry path.
     */
    internal fun generateDescription() {
        var subText = ""
        subscriptions += ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }.take(1)
            .switchMapSingle { profile ->
                subText = profile.description
                ConfigManager.observeUserConfig().firstOrError()
            }
            .switchMapSingle { config ->
                AiAssistantManager
                    .getResponseFromAi(config.openAIConfig.descriptionGPTConfig, subText)
            }
            .subscribe(this::onDescriptionGenerated) { err -> handleError(err) }
    }

    /**
     * A cool-down takes precedence: it shows the block duration, treating null as 0, and logs the
     * block level before returning.
     */
    internal fun handleError(err: Throwable, option: SelectableGptOption? = null) {
        val coolDown = (err as? GptException)?.coolDown
        if (coolDown != null) {
            val block = coolDown.blockDuration ?: 0
            DialogManager.showTimeDialog(CoolDownDialog(), TimeFormatter.formatDuration(block, app))
            AnalyticsManager.logGptBlocked(coolDown.blockLevel ?: 0)
            return
        }

        // For an option request, the option is deselected and selectable editing is restored.
        // After that specific message it is also disabled until the next successful generation.
        if (option != null) {
            AnalyticsManager.logEvent("Myprofile_GPTdescription_ServerError")
            DialogManager.showSimpleInfoDialog()
            option.isSelected = false
            adapter.notifyItemChanged(adapter.items.indexOf(option))
            setEditState(hasInput = true, visible = false)
            if (err.message == "chatgpt_incorrect_answer") {
                option.isEnabled = false
                adapter.notifyItemChanged(adapter.items.indexOf(option))
            }
        } else {
            AnalyticsManager.logEvent("Myprofile_GPTdescription_ServerError")
            // No option was involved, so the retry dialog is given this view model.
            DialogManager.showRetryOnErrorDialog(GptErrorDialog(this))
        }
    }

    /**
     * For example, (true, false) turns save and edit off and makes options selectable; (true,
     * true) turns both on and locks the options.
     */
    private fun setEditState(hasInput: Boolean, visible: Boolean) {
        saveEnabled.set(visible && hasInput)
        editEnabled.set(visible)
        adapter.setSelectable(!visible)
    }

    fun setDescription(s: String) {
        description = s
    }

    fun setUserInput(s: String) {
        userInput = s
    }

    /**
     * Unsaved generated text leads to a confirm-exit dialog instead of leaving immediately.
     */
    override fun resetNavigation() {
        if (progressVisible.get()) {
            DialogManager.showFailureDialog(ExitConfirmDialog())
        } else {
            super.resetNavigation()
        }
    }

    companion object {}

    /**
     * One generated version; optionIds are GptOption ordinals selected when it was produced.
     */
    data class HistoryItem(val text: String, val optionIds: List<Int>)
}
