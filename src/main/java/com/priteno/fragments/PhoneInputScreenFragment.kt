package com.priteno.fragments

import com.priteno.viewmodels.SocialSettingsViewModel

/**
 * Adds no code beyond choosing the layout and the view model.
 */
class PhoneInputScreenFragment : BaseBindingFragment<SocialSettingsViewModel>() {
    override val layoutId = 2131559017
    override val viewModelClass: Class<SocialSettingsViewModel> = SocialSettingsViewModel::class.java
}
