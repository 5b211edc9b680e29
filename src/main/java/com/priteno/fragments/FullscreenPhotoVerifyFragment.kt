/*
 * Full-screen post-registration verification screen that gives ViewModelFragment2 its layout and
 * PhotoVerifyViewModel class, marked with LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PhotoVerifyViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenPhotoVerifyFragment: ViewModelFragment2<PhotoVerifyViewModel>() {
    override val layoutId: Int = R.layout.post_reg_verify_fragment

    override val viewModelClass: Class<PhotoVerifyViewModel> = PhotoVerifyViewModel::class.java
}
