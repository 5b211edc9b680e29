/*
 * Screen that names notification_settings_fragment as its layout and EmailSubscriptionsViewModel
 * as its view model class, adding nothing else.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.viewmodels.EmailSubscriptionsViewModel

class SimpleScreenFragment : BaseBindingFragment<EmailSubscriptionsViewModel>() {
    override val layoutId = R.layout.notification_settings_fragment
    override val viewModelClass: Class<EmailSubscriptionsViewModel> = EmailSubscriptionsViewModel::class.java
}
