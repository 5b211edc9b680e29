package com.priteno.fragments

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.OwnProfileViewModel

/**
 * Fullscreen insets. It builds on BaseViewModelFragment, not on BaseBindingFragment like its
 * siblings.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class OwnProfileFragment : BaseViewModelFragment<OwnProfileViewModel>() {
    override val layoutId: Int
        get() = 2131558908
    override val viewModelClass: Class<OwnProfileViewModel>
        get() = OwnProfileViewModel::class.java
}
