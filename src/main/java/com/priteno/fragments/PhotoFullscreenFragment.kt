/*
 * Screen marked with ScreenInsets Fullscreen that names empty_reward_spin_fragment as its layout
 * and ApplicationViewModelImpl as its view model class, with no other logic.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ApplicationViewModelImpl

@ScreenInsets(LayoutSpacing.Fullscreen)
class PhotoFullscreenFragment : BaseBindingFragment<ApplicationViewModelImpl>() {
    override val layoutId: Int = R.layout.empty_reward_spin_fragment
    override val viewModelClass: Class<ApplicationViewModelImpl> = ApplicationViewModelImpl::class.java
}
