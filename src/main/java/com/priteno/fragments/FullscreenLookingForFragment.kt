/*
 * Full-screen post-registration relationship screen on ViewModelFragment2 with
 * LookingForViewModel, marked with LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LookingForViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenLookingForFragment: ViewModelFragment2<LookingForViewModel>() {
    override val layoutId: Int = R.layout.post_reg_relationship_fragment

    override val viewModelClass: Class<LookingForViewModel> = LookingForViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the options once the base class has set up the view. If viewModel is still null,
        // the call is skipped.
        viewModel?.loadLookingFor()
    }
}
