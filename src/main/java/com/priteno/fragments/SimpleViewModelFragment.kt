/*
 * Full-screen fragment that only names its layout and its AccountViewModel class, and leaves all
 * setup to ParentAwareFragment.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AccountViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class SimpleViewModelFragment : ParentAwareFragment<AccountViewModel>() {
    override val layoutId = R.layout.cancel_membership_benefits_fragment
    override val viewModelClass: Class<AccountViewModel> = AccountViewModel::class.java
}
