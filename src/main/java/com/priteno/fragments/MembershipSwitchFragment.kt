package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.MembershipSwitchViewModel

/**
 * This reuses the item_cancel_membership_offer layout as the whole screen.
 */
class MembershipSwitchFragment : BaseBindingFragment<MembershipSwitchViewModel>() {
    override val layoutId = R.layout.item_cancel_membership_offer
    override val viewModelClass = MembershipSwitchViewModel::class.java
}
