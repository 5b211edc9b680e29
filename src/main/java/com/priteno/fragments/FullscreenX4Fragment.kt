/*
 * A full-screen fragment that shows the cancel_reason_fragment layout with a
 * ReportReasonsViewModel. It only chooses the layout and view model class for ParentAwareFragment.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ReportReasonsViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenX4Fragment : ParentAwareFragment<ReportReasonsViewModel>() {

    override val viewModelClass: Class<ReportReasonsViewModel> = ReportReasonsViewModel::class.java

    override val layoutId: Int = R.layout.cancel_reason_fragment
}
