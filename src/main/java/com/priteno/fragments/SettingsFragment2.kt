/*
 * Only supplies BaseBindingFragment with a layout resource and the SettingsViewModel2 class;
 * nothing else is overridden.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.SettingsViewModel2

class SettingsFragment2 : BaseBindingFragment<SettingsViewModel2>() {
    override val layoutId = R.layout.disguise_settings_fragment
    override val viewModelClass = SettingsViewModel2::class.java
}
