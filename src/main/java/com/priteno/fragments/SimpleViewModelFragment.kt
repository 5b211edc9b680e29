package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AccountViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class SimpleViewModelFragment : ParentAwareFragment<AccountViewModel>() {
    /**
     * Adds nothing beyond a fixed layout. Behaviour comes from ParentAwareFragment and
     * AccountViewModel.
     */
    override val layoutId = R.layout.account_not_verified_empty_layout
    override val viewModelClass: Class<AccountViewModel> = AccountViewModel::class.java
}
