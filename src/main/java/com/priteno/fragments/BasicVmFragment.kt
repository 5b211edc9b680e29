package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.NotificationSettingsViewModel

/**
 * Supplies only the layout and view model class; all behaviour comes from BaseBindingFragment.
 */
class BasicVmFragment : BaseBindingFragment<NotificationSettingsViewModel>() {

    override val layoutId: Int
        get() = R.layout.notification_settings

    override val viewModelClass: Class<NotificationSettingsViewModel>
        get() = NotificationSettingsViewModel::class.java

}
