/*
 * First of three ProfilePhotoViewModel screens that differ only in layout and insets. This one has
 * no ScreenInsets annotation, and it subscribes the view model to the profile once its view is
 * created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.viewmodels.ProfilePhotoViewModel

class ProfilePhotoFirstFragment : BaseBindingFragment<ProfilePhotoViewModel>() {
    override val viewModelClass: Class<ProfilePhotoViewModel>
        get() = ProfilePhotoViewModel::class.java
    override val layoutId: Int
        get() = R.layout.no_photo_motivation_first_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.subscribeToProfile()
    }
}
