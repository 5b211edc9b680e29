package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.MembershipSwitchViewModel

/**
 * The launch protection screen: one switch bound to the view model.
 */
class MembershipSwitchFragment : BaseBindingFragment<MembershipSwitchViewModel>() {
    override val layoutId = R.layout.launch_protection_fragment
    override val viewModelClass = MembershipSwitchViewModel::class.java
}
