/*
 * Declares a full-screen fragment that pairs the welcome_back_auth_fragment layout with
 * UserAuthViewModel, inheriting all behaviour from BaseBindingFragment.
 */
package com.priteno.fragments

import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.UserAuthViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class UserAuthFragment : BaseBindingFragment<UserAuthViewModel>() {
    @LayoutRes
    override val layoutId: Int = R.layout.welcome_back_auth_fragment

    override val viewModelClass: Class<UserAuthViewModel> = UserAuthViewModel::class.java
}
