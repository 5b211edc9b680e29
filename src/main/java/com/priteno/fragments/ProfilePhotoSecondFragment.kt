/*
 * ProfilePhotoViewModel screen with fullscreen insets and the second layout. It behaves like the
 * other two variants, subscribing the view model to the profile after the base onViewCreated, and
 * does nothing if no view model is available.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfilePhotoViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ProfilePhotoSecondFragment : BaseBindingFragment<ProfilePhotoViewModel>() {
    override val viewModelClass: Class<ProfilePhotoViewModel>
        get() = ProfilePhotoViewModel::class.java
    override val layoutId: Int
        get() = R.layout.no_photo_motivation_second_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.subscribeToProfile()
    }
}
