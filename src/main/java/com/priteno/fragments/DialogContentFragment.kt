/*
 * Declares a full-screen fragment that pairs the post_reg_add_more_photos_fragment layout with
 * AddMorePhotosViewModel; it adds no behaviour beyond ViewModelFragment2.
 */
package com.priteno.fragments

import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AddMorePhotosViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class DialogContentFragment : ViewModelFragment2<AddMorePhotosViewModel>() {
    @LayoutRes
    override val layoutId: Int = R.layout.post_reg_add_more_photos_fragment

    override val viewModelClass: Class<AddMorePhotosViewModel> = AddMorePhotosViewModel::class.java


}
