package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.VerifyProfileViewModel

/**
 * What verification is and how to get it, on the layout and view model of the get-verified
 * overlay. No placement is given, so its buttons only close the screen.
 */
class VerificationInfoFragment : BaseBindingFragment<VerifyProfileViewModel>() {
    override val layoutId: Int = R.layout.verify_profile_tutorial_fragment
    override val viewModelClass: Class<VerifyProfileViewModel> = VerifyProfileViewModel::class.java
}
