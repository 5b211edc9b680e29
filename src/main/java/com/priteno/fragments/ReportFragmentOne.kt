/*
 * Full-screen fragment that shows a CovidStatusViewModel through its layout and asks it to load
 * statuses once the view exists.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.CovidStatusViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ReportFragmentOne : ViewModelFragment2<CovidStatusViewModel>() {

    override val layoutId: Int = R.layout.post_reg_covid_status_fragment
    override val viewModelClass: Class<CovidStatusViewModel> = CovidStatusViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips loading when the base class provides no view model.
        viewModel?.loadStatuses()
    }
}
