/*
 * Fullscreen list of blocked users, which only names its ProfileListViewModel and
 * blocked_users_list_fragment layout for BaseBindingFragment.
 */
package com.priteno.fragments

import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfileListViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class BlockedUsersFragment : BaseBindingFragment<ProfileListViewModel>() {
    override val viewModelClass: Class<ProfileListViewModel> = ProfileListViewModel::class.java
    @get:LayoutRes
    override val layoutId: Int = R.layout.blocked_users_list_fragment
}
