/*
 * Notification settings screen limited to push subscriptions and titled from a string resource.
 * When the view is destroyed, it logs one analytics event for each push setting whose value
 * changed.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.server.model.NotificationSubscriptionsData

class NotificationSettingsViewModel(application: Application) : NotificationSettingsViewModel2(application) {
    override fun mapSubscriptions(subscriptionsData: NotificationSubscriptionsData): Map<String, Int> {return subscriptionsData.subscriptions.push}

    override fun onDestroyView() {
        super.onDestroyView()
        val oldSettings = originalSubscriptions?.subscriptions?.push
        val pushSettings = editedSubscriptions?.subscriptions?.push
        val map = HashMap<String, Int>()
        // A key that is missing from the original map counts as changed, because get returns null
        // for it; a null edited map logs nothing.
        pushSettings?.forEach { if (oldSettings?.get(it.key) != it.value) map[it.key] = it.value }
        map.forEach { AnalyticsManager.logNotificationSetting("Myprofile_Settings_Push_",
                SubscriptionType.fromSetting(it.key), it.value) }
    }

    private val title: ObservableField<String>
            = ObservableField(app.getString(R.string.notifications))

    override val text2: ObservableField<String>
        get() = title
}
