/*
 * Builds the settings screen from three action items, put into the adapter at construction: secret
 * chats, notification customization and launch protection. Taps come back through the adapter's
 * listener. Secret chats first checks the membership permission through PaymentManager. Members
 * then pass biometric authentication when launch protection is on, or else go straight to the
 * screen. Non-members start the paid flow. subscribeToState copies ChatManager's loading state
 * into the dot of the secret chats item.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.PowerManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.SettingsAdapter
import com.priteno.managers.BiometricAuthManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingListItem
import com.priteno.model.SettingsActionEnum
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.ListDividerDecoration
import com.priteno.utils.PrefsStore

class SettingsViewModel2(application: Application) : BaseViewModel2(application) {

    val title = ObservableField<String>(app.getString(R.string.settings))

    /**
     * Routes adapter item taps; actions other than the three handled ones fall into the empty else
     * branch and do nothing.
     */
    val settingsAdapter = SettingsAdapter(object : SettingsAdapter.SettingsActionListener {
        @SuppressLint("CheckResult")
        override fun onSettingsAction(action: SettingsActionEnum) {
            when (action) {
                SettingsActionEnum.SECRET_CHATS -> {
                    // The Disposable returned by subscribe is discarded, which is what the
                    // CheckResult suppression covers.
                    PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L)
                            .subscribe {
                                // A true emission means the membership permission check passed;
                                // false starts the secret chat payment flow instead.
                                if (it) {
                                    if (PrefsStore.isLaunchProtectionOn) {
                                        // A failed cast gives null, which skips authentication the
                                        // same way a non-interactive screen does.
                                        val powerManager = app.getSystemService(Context.POWER_SERVICE) as? PowerManager
                                        // Authentication is only requested while the screen is on
                                        if (powerManager != null && powerManager.isInteractive) {
                                            // Errors go to an error toast, and on success control
                                            // passes to BiometricSuccessHandler, so
                                            // showSecretChats is not called on this path.
                                            BiometricAuthManager.authenticate(DialogManager::showErrorToast, BiometricSuccessHandler)
                                        }
                                    } else {
                                        AppManager.showSecretChats()
                                    }
                                } else {
                                    PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.SECRET_CHAT_PAID)
                                }
                            }
                }
                SettingsActionEnum.CUSTOMIZE_NOTIFICATIONS -> AppManager.showCustomizeNotifications()
                SettingsActionEnum.LAUNCH_PROTECTION -> AppManager.showLaunchProtection()
                else -> {

                }
            }
        }
    })

    val resourceHelper = ListDividerDecoration(app)

    /**
     * Icons are loaded with a null theme; getDrawable may return null, which is passed on
     * unchanged as the item icon.
     */
    init {
        val settingsItems = ArrayList<SettingListItem>()
        val secretChats = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_settings_chats_gray, null)
        settingsItems.add(SettingListActionItem(SettingsActionEnum.SECRET_CHATS,icon = secretChats))
        val customizeNotifications = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_action_settings_notification, null)
        settingsItems.add(SettingListActionItem(SettingsActionEnum.CUSTOMIZE_NOTIFICATIONS,icon = customizeNotifications))
        val launchProtection = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_alarm_gray_24dp, null)
        settingsItems.add(SettingListActionItem(SettingsActionEnum.LAUNCH_PROTECTION,icon = launchProtection))
        // Assigned once here; subscribeToState later searches these items for the secret chats
        // entry.
        settingsAdapter.items = settingsItems
    }

    override fun subscribeToState() {
        // Each loading-state emission is written into the secret chats item's showDot, and the
        // disposable joins subscriptions.
        subscriptions.addDisposable(ChatManager.loadingState.subscribe {
            // If no secret chats item exists or its showDot is null, the emission is dropped.
            val secretChatItem = settingsAdapter.items.filterIsInstance<SettingListActionItem>().firstOrNull { it.settingsActionEnum == SettingsActionEnum.SECRET_CHATS }
            // Here it is the emitted loading value, because the inner lambda names its own
            // parameter showDot.
            secretChatItem?.showDot?.let { showDot -> BindingUtils.setObservableBoolean(it, showDot) }
        })
    }
}
