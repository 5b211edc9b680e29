/*
 * Backs the match popup: it loads one remote profile, exposes its name and photos to data binding,
 * and sends a first message that is either typed or AI-picked. Both send paths record the current
 * action on matchLogic and then share sendMessage, which opens the private chat, logs analytics
 * and sends the text. Edits to messageText set the action back to manual. Disposables gather in
 * subscriptions and are cleared together with matchLogic's own.
 */
package com.priteno.viewmodels

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.UriImageAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ChatManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentStateHolder
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeField
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.viewmodels.logic.AiFastMessagesViewModel
import com.priteno.views.ListAiFastMessagesView

class MatchPopupViewModel(application: Application) : BaseViewModel2(application) {
    internal var currentProfile: Profile? = null

    val membershipActive = ObservableField<Boolean>()
    val photoAdapter = UriImageAdapter()
    val keyboardVisible = ObservableBoolean(false)
    val canSend = ObservableBoolean(true)
    val profileName = ObservableField<String>()
    val matchLogic: AiFastMessagesViewModel = AiFastMessagesViewModel(Source.MATCH)
    val messageText = ObservableField<String>("")

    /**
     * This does nothing while currentProfile is null, so a send before loadProfile's first
     * emission is dropped. The same MATCH_POPUP placement is used both for opening the chat and
     * for sending the text.
     */
    private fun sendMessage(message: String) {
        currentProfile?.let {
            matchLogic.setPreviousAction(UserAction.SENT)
            PaymentStateHolder.emitSecondary(false)
            resetNavigation()
            val placement = AnalyticsPlacement.MATCH_POPUP
            AppManager.openPrivateChat(it, analyticsPlacement = placement)
            AnalyticsManager.logMatchPopupMessage()
            ChatManager.sendTextMessage(placement = placement, userId = it.id, text = message)
        }
    }

    /**
     * Style picks go to matchLogic with a PremiumMatchTracker bound to this view model.
     */
    val aiStyleCallback: (ListAiFastMessagesView.AiFastMessageStyle) -> Unit =
        { matchLogic.onAiFmStyleSelected(it, PremiumMatchTracker(this)) }
    /**
     * The action is marked AI before the shared send path runs.
     */
    val aiMessageCallback: (String) -> Unit = {
        matchLogic.setCurrentAction(UserAction.AI)
        sendMessage(it)
    }

    init {
        // Each observed change to messageText marks the action MANUAL, so typing after an AI
        // suggestion switches it back.
        observeField(messageText) {
            matchLogic.setCurrentAction(UserAction.MANUAL)
        }
    }

    fun addPhotos(photos: ArrayList<Uri>) {
        photoAdapter.setUris(photos)
    }

    fun loadProfile(id: String) {
        AnalyticsManager.logMatchPopupReceived(id)
        // take(1) makes this a one-shot load, so later profile updates never refresh
        // currentProfile or profileName.
        subscriptions.addDisposable(
            ProfileManager.observeProfileRemote(id)
                .take(1L)
                .subscribe {
                    currentProfile = it
                    profileName.set(it.profileScreenName)
                    matchLogic.loadProfile(it)
                }
        )
    }

    fun sendManualMessage(message: String) {
        matchLogic.setCurrentAction(UserAction.MANUAL)
        sendMessage(message)
    }

    /**
     * matchLogic keeps its own subscriptions, which are disposed here as well.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        matchLogic.disposeSubscriptions()
    }

    /**
     * Any state other than VISIBLE counts as hidden.
     */
    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) =
        keyboardVisible.set(state == KeyboardVisibilityListener.KeyboardState.VISIBLE)

    /**
     * Each call adds a new membership-status subscription that writes into membershipActive.
     */
    override fun onStop() {
        subscriptions.addDisposable(
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
                .subscribe { membershipActive.set(it) }
        )
    }

    override fun onDestroyView() {
        // matchLogic state is saved when the view is torn down.
        matchLogic.saveState()
    }
}
