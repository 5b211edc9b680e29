/*
 * ProfilePhotoViewModel screen with fullscreen insets and the third layout. Apart from the layout,
 * it matches the first and second variants and calls subscribeToProfile after the base
 * onViewCreated each time the view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfilePhotoViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ProfilePhotoFullscreenFragment : BaseBindingFragment<ProfilePhotoViewModel>() {
    override val viewModelClass: Class<ProfilePhotoViewModel>
        get() = ProfilePhotoViewModel::class.java
    override val layoutId: Int
        get() = R.layout.no_photo_motivation_third_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.subscribeToProfile()
    }
}
