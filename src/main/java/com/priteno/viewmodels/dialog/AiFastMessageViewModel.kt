package com.priteno.viewmodels.dialog

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.ChatManager
import com.priteno.managers.ProfileManager
import com.priteno.model.HookMessageData
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeField
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.BaseViewModel2
import com.priteno.viewmodels.logic.AiFastMessagesViewModel
import com.priteno.views.ListAiFastMessagesView

/**
 * The hook message popup for one user: a typed message or a fast message from the assistant is
 * sent to that user's chat, and the popup closes. Nothing is sent before loadProfile has delivered
 * the profile.
 */
class AiFastMessageViewModel(application: Application) : BaseViewModel2(application) {
    var profile: Profile? = null
        private set
    var onDismiss: (() -> Unit)? = null
        private set

    val messageText = ObservableField<String>("")
    val hookMessage = ObservableField<HookMessageData>()
    val fastMessagesLogic = AiFastMessagesViewModel(Source.HOOK)

    @DrawableRes
    var avatarPlaceholder: Int = R.drawable.ic_female_photo_placeholder_animated
        private set

    /**
     * A fast message is sent as it is, marked as written by the assistant.
     */
    val messageListener: (String) -> Unit = {
        fastMessagesLogic.setCurrentAction(UserAction.AI)
        sendMessage(it)
    }

    /**
     * A style the user may not use yet closes the popup and opens the payment screen.
     */
    val styleListener: (ListAiFastMessagesView.AiFastMessageStyle) -> Unit =
        { fastMessagesLogic.onAiFmStyleSelected(it, AfterHookLogger(this)) }

    init {
        // Any text edit marks the action MANUAL, replacing an earlier AI choice.
        observeField(messageText) {
            fastMessagesLogic.setCurrentAction(UserAction.MANUAL)
        }
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun loadProfile(userId: String) {
        subscriptions.addDisposable(
            ProfileManager.observeProfileRemote(userId)
                .take(1L)
                .subscribe({
                    profile = it
                    avatarPlaceholder = if (it.profileGender == Gender.MALE) R.drawable.ic_male_placeholder_120
                        else R.drawable.ic_female_photo_placeholder_animated
                    hookMessage.set(HookMessageData(it.id, it.profileScreenName, it.mediumSizePrimaryPhoto, it.profileGender))
                    fastMessagesLogic.loadProfile(it)
                }, {})
        )
    }

    fun onSendClick() {
        val text = messageText.get().orEmpty().trim()
        if (text.isNotEmpty()) sendMessage(text)
    }

    fun onCloseClick() {
        fastMessagesLogic.setPreviousAction(UserAction.CLOSED)
        onDismiss?.invoke()
    }

    private fun sendMessage(message: String) {
        profile?.let {
            fastMessagesLogic.setPreviousAction(UserAction.SENT)
            ChatManager.sendTextMessage(placement = AnalyticsPlacement.HOOK, userId = it.id, text = message)
            onDismiss?.invoke()
        }
    }

    override fun onDestroyView() {
        fastMessagesLogic.saveState()
    }

    override fun onCleared() {
        fastMessagesLogic.disposeSubscriptions()
        super.onCleared()
    }
}
