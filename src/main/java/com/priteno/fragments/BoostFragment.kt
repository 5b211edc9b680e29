/*
 * Screen that inflates secret_present_fragment and drives it with BoostBannerViewModel through
 * BaseBindingFragment, adding no behaviour of its own.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.BoostBannerViewModel

/**
 * The annotation requests fullscreen spacing for this screen.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class BoostFragment : BaseBindingFragment<BoostBannerViewModel>() {
    override val layoutId: Int = R.layout.secret_present_fragment
    override val viewModelClass: Class<BoostBannerViewModel> = BoostBannerViewModel::class.java
}
