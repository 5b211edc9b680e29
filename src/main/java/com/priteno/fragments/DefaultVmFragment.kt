/*
 * Binds a caller-chosen layout, by default protect_app_popup, to HistoryAdapterViewModel; since
 * both parameters have defaults, Kotlin emits a no-argument constructor, and recreation through it
 * restores only the defaults.
 */
package com.priteno.fragments

import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.HistoryAdapterViewModel

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class DefaultVmFragment(
    @LayoutRes override val layoutId: Int = R.layout.protect_app_popup,
    vmClass: Class<HistoryAdapterViewModel> = HistoryAdapterViewModel::class.java
) : BaseBindingFragment<HistoryAdapterViewModel>() {

    override val viewModelClass: Class<HistoryAdapterViewModel> = vmClass
}
