/*
 * A full-screen screen, marked with LayoutSpacing.Fullscreen insets, that only names its layout
 * and binds a PlainViewModel with no added behavior.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PlainViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenFragment : BaseBindingFragment<PlainViewModel>() {
    override val viewModelClass: Class<PlainViewModel> = PlainViewModel::class.java
    override val layoutId: Int = R.layout.fragment_fullscreen
}
