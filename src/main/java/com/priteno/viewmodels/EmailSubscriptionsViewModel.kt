/*
 * Supplies the email slice of notification subscriptions to the shared settings base class. When
 * the view is destroyed, it logs one analytics event for each email setting whose edited value
 * differs from the original.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.server.model.NotificationSubscriptionsData

class EmailSubscriptionsViewModel(application: Application) : NotificationSettingsViewModel2(application) {

    private val _title = ObservableField<String>(app.getString(R.string.email_notifications_settings_title_subscription))

    override val text2: ObservableField<String>
        get() = _title

    override fun mapSubscriptions(subscriptionsData: NotificationSubscriptionsData): Map<String, Int> = subscriptionsData.subscriptions.email

    override fun onDestroyView() {
        super.onDestroyView()
        val oldSubscriptions = originalSubscriptions?.subscriptions?.email
        val newSubscriptions = editedSubscriptions?.subscriptions?.email

        // Only keys in the edited map are checked, and a key missing from the original reads as
        // null, so it counts as changed; e.g. original {a=1} and edited {a=0, b=1} log a=0 and
        // b=1.
        val changedSubscriptions = hashMapOf<String, Int>()
        newSubscriptions?.forEach {
            val oldValue = oldSubscriptions?.get(it.key)
            if (oldValue != it.value) {
                changedSubscriptions[it.key] = it.value
            }
        }
        changedSubscriptions.forEach {
            AnalyticsManager.logNotificationSetting(
                "Myprofile_Settings_Email_",
                NotificationSettingsViewModel2.SubscriptionType.fromSetting(it.key),
                it.value
            )
        }
    }
}
