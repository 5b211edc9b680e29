/*
 * Base view model for a notification settings list whose subclasses choose which subscription map
 * is shown through mapSubscriptions. subscribeToState loads the subscriptions, keeps an untouched
 * copy and an editable copy, and fills the adapter with one row per map entry. Clicks on rows
 * write 1 or 0 into the editable copy, and onDestroyView sends that copy to
 * NotificationSubscriptionManager and logs an analytics event when every push and email entry is
 * enabled.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.R
import com.priteno.adapters.NotificationSettingAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.NotificationSubscriptionManager
import com.priteno.model.NotificationSettingListItem
import com.priteno.server.model.NotificationSubscriptionsData
import com.priteno.utils.ListDividerDecoration

abstract class NotificationSettingsViewModel2(app: Application) : BaseViewModel(app), NotificationSettingAdapter.NotificationSettingListener {

    val adapter = NotificationSettingAdapter(this)
    val preferences = ListDividerDecoration(app)
    /**
     * Types missing from this map, including NONE, are shown under their raw setting key.
     */
    private val titleResources = mapOf(
            SubscriptionType.MATCHES to R.string.str_matches,
            SubscriptionType.APP_OFFERS to R.string.str_app_offers,
            SubscriptionType.PARTNER_APP_OFFERS to R.string.str_partner_offers,
            SubscriptionType.IN_APP_ACTIVITY to R.string.str_in_app_activity,
            SubscriptionType.SERVICE_ALERTS to R.string.str_service_alerts)

    protected var originalSubscriptions: NotificationSubscriptionsData? = null
        private set
    protected var editedSubscriptions: NotificationSubscriptionsData? = null
        private set

    override fun onNotificationSettingClick(notificationSetting: NotificationSettingListItem) {
        val result = editedSubscriptions ?: NotificationSubscriptionsData().also { editedSubscriptions = it }
        // The cast requires mapSubscriptions to return a HashMap, and the edit reaches
        // editedSubscriptions only if that map is the one the object holds.
        val subscriptions = mapSubscriptions(result) as HashMap<String, Int>
        // The row's current enabled state is written as 1 for on and 0 for off.
        subscriptions[notificationSetting.key] = if (notificationSetting.isEnabled) 1 else 0
    }

    abstract fun mapSubscriptions(subscriptions: NotificationSubscriptionsData): Map<String, Int>

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(NotificationSubscriptionManager.observeSubscriptions().subscribe {
            // Both copies are cloned, so edits to editedSubscriptions do not change
            // originalSubscriptions or the emitted object.
            originalSubscriptions = it!!.clone()
            editedSubscriptions = it.clone()
            adapter.items = ArrayList(mapSubscriptions(it).map { entry ->
                val subscriptionType = SubscriptionType.fromSetting(entry.key)
                // A row is enabled only when its value is exactly 1.
                NotificationSettingListItem(if (titleResources.containsKey(subscriptionType)) app.getString(titleResources.

                getValue(subscriptionType)) else entry.key, entry.key, entry.value == 1)
            })
        })
    }

    override fun onDestroyView() {
        // Saves the edited copy whether or not anything changed; nothing is sent if the
        // subscriptions never loaded.
        editedSubscriptions?.let { NotificationSubscriptionManager.updateSubscriptions(it) }
        editedSubscriptions?.let {
            val oldPush = it.subscriptions.push.filter { it.value == 0 }
            val oldEmails = it.subscriptions.email.filter { it.value == 0 }
            // Logs only when no push and no email entry is off, including the case where both maps
            // are empty.
            if (oldPush.isEmpty() && oldEmails.isEmpty()) {
                AnalyticsManager.logNotificationsBanner()
            }
        }
    }

    enum class SubscriptionType(val setting: String) {
        MATCHES("Matches"),
        APP_OFFERS("Site offers"),
        PARTNER_APP_OFFERS("Partner sites offers"),
        IN_APP_ACTIVITY("On site activity"),
        SERVICE_ALERTS("Service alerts"),
        NONE("");

        companion object {
            /**
             * Linear scan over all values; a string that matches no setting yields NONE.
             */
            fun fromSetting(value: String): SubscriptionType {
                values().forEach {
                    if (it.setting == value) {
                        return it
                    }
                }
                return NONE
            }
        }

    }

}
