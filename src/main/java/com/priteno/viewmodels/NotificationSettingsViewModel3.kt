/*
 * Backs the in-app notification settings screen: it loads the stored settings, adds any missing
 * notification types and shows them through the adapter. Toggles come back through the listener
 * callback and edit a working list in place. Nothing is written to the store until saveSettings
 * runs, which happens when the view is destroyed.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.NotificationSettingAdapter
import com.priteno.model.NotificationSetting
import com.priteno.model.NotificationSettingListItem
import com.priteno.model.activity.InAppNotificationSetting
import com.priteno.utils.ListDividerDecoration
import com.priteno.utils.PrefsStore

class NotificationSettingsViewModel3(application: Application) : BaseViewModel(application), NotificationSettingAdapter.NotificationSettingListener {
    override val text2: ObservableField<String> = ObservableField(app.getString(R.string.settings_notifications_title))

    /**
     * A mutable copy of the stored settings, so toggles change this list and not the store.
     */
    private val notificationSettings: ArrayList<NotificationSetting> = ArrayList(PrefsStore.inAppNotificationSettings)
    val adapter: NotificationSettingAdapter = NotificationSettingAdapter(this)
    val settingsStore: ListDividerDecoration = ListDividerDecoration(app)

    init {
        adapter.items = ArrayList(InAppNotificationSetting.values().map {
            // A type with no stored entry is added as enabled, so after init every
            // InAppNotificationSetting value has an entry.
            if (notificationSettings.firstOrNull { setting -> setting.key == it.type.value } == null) {
                notificationSettings.add(NotificationSetting(it.type.value, true))
            }
            // The true fallback only applies if the lookup fails, which the add above prevents.
            NotificationSettingListItem(app.getString(it.title), it.type.value, notificationSettings.firstOrNull { setting -> setting.key == it.type.value }?.isEnabled
                    ?: true)
        })
    }

    override fun onNotificationSettingClick(notificationSetting: NotificationSettingListItem) {
        // A key with no matching setting is ignored, because firstOrNull returns null.
        notificationSettings.firstOrNull { it.key == notificationSetting.key }?.isEnabled = notificationSetting.isEnabled
    }

    fun saveSettings() {
        PrefsStore.setInAppNotificationSettings(notificationSettings)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving here means leaving the screen persists every toggle made on it.
        saveSettings()
    }
}
