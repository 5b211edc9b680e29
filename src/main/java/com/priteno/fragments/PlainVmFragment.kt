/*
 * Full-screen fragment that binds the update_birthday_profile_banner_fragment layout to
 * ProfileViewModel and overrides only the two members BaseBindingFragment declares.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfileViewModel

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class PlainVmFragment : BaseBindingFragment<ProfileViewModel>() {

    override val layoutId: Int = R.layout.update_birthday_profile_banner_fragment
    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

}
