/*
 * Has no behaviour of its own; it gives BaseBindingFragment the notification settings layout and
 * its view model class.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.NotificationSettingsViewModel

class NotificationSettingsFragment : BaseBindingFragment<NotificationSettingsViewModel>() {
    override val layoutId = R.layout.notification_settings_fragment
    override val viewModelClass = NotificationSettingsViewModel::class.java
}
