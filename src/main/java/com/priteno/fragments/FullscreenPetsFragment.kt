/*
 * Full-screen post-registration pets screen on ViewModelFragment2 with PetsViewModel, marked with
 * LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PetsViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenPetsFragment: ViewModelFragment2<PetsViewModel>() {
    override val layoutId: Int = R.layout.post_reg_pets_fragment

    override val viewModelClass: Class<PetsViewModel> = PetsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the pet options after the base setup. If viewModel is null, nothing is loaded.
        viewModel?.loadPets()
    }
}
