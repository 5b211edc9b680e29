/*
 * Screen that names social_connect_fragment as its layout and SocialSettingsViewModel as its view
 * model class, with no other logic.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.viewmodels.SocialSettingsViewModel

class PhoneInputScreenFragment : BaseBindingFragment<SocialSettingsViewModel>() {
    override val layoutId = R.layout.social_connect_fragment
    override val viewModelClass: Class<SocialSettingsViewModel> = SocialSettingsViewModel::class.java
}
