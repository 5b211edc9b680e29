/*
 * Binds the in_app_notification_settings_fragment layout to NotificationSettingsViewModel3 by
 * overriding the two members that BaseBindingFragment declares.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.NotificationSettingsViewModel3

class BasicVmFragment : BaseBindingFragment<NotificationSettingsViewModel3>() {

    override val layoutId: Int
        get() = R.layout.in_app_notification_settings_fragment

    override val viewModelClass: Class<NotificationSettingsViewModel3>
        get() = NotificationSettingsViewModel3::class.java

}
