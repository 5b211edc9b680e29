/*
 * Full-screen post-registration religion screen on ViewModelFragment2 with ReligionViewModel,
 * marked with LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ReligionViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenReligionFragment: ViewModelFragment2<ReligionViewModel>() {
    override val layoutId: Int = R.layout.post_reg_religion_fragment

    override val viewModelClass: Class<ReligionViewModel> = ReligionViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the religion options after the base setup. If viewModel is null, nothing is
        // loaded.
        viewModel?.loadReligions()
    }
}
