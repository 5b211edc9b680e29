/*
 * Declares a full-screen fragment that pairs the post_reg_age_fragment layout with
 * AgeFilterViewModel, inheriting all behaviour from ViewModelFragment2.
 */
package com.priteno.fragments

import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AgeFilterViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ContentFragment : ViewModelFragment2<AgeFilterViewModel>() {
    @LayoutRes
    override val layoutId: Int = R.layout.post_reg_age_fragment

    override val viewModelClass: Class<AgeFilterViewModel> = AgeFilterViewModel::class.java
}
