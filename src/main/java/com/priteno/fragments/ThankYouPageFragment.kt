/*
 * A full-screen fragment that shows the cancel_membership_success_fragment layout with a
 * PublicIdViewModel. It only chooses the layout and view model class for ParentAwareFragment.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PublicIdViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ThankYouPageFragment : ParentAwareFragment<PublicIdViewModel>() {

    override val viewModelClass: Class<PublicIdViewModel> = PublicIdViewModel::class.java

    override val layoutId: Int = R.layout.cancel_membership_success_fragment
}
