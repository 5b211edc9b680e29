package com.priteno.fragments

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ApplicationViewModelImpl

/**
 * Only declares fullscreen inset spacing, a layout and a view model class.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class PhotoFullscreenFragment : BaseBindingFragment<ApplicationViewModelImpl>() {
    override val layoutId: Int = 2131558561
    override val viewModelClass: Class<ApplicationViewModelImpl> = ApplicationViewModelImpl::class.java
}
