/*
 * Full-screen post-registration location screen that gives ViewModelFragment2 its layout and
 * LocationViewModel2 class, marked with LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LocationViewModel2

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenLocationFragment: ViewModelFragment2<LocationViewModel2>() {

    /**
     * Always returns true.
     */
    fun isBackPressEnabled(): Boolean {
        return true
    }

    override val layoutId: Int = R.layout.post_reg_your_location_fragment

    override val viewModelClass: Class<LocationViewModel2> = LocationViewModel2::class.java
}
