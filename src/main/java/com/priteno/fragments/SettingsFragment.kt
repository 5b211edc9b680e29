/*
 * Settings screen that supplies only its layout and view model class to the base binding fragment.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.viewmodels.SettingsViewModel

class SettingsFragment : BaseBindingFragment<SettingsViewModel>() {
    override val layoutId: Int = R.layout.settings_fragment
    override val viewModelClass: Class<SettingsViewModel> = SettingsViewModel::class.java
}
