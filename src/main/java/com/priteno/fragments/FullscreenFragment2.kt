package com.priteno.fragments

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.BoostBannerViewModel

/**
 * The annotation requests fullscreen spacing for this screen.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenFragment2 : BaseBindingFragment<BoostBannerViewModel>() {
    override val layoutId: Int = 2131559009
    override val viewModelClass: Class<BoostBannerViewModel> = BoostBannerViewModel::class.java
}
