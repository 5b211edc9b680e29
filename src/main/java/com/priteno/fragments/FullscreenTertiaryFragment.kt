/*
 * A full-screen screen with LayoutSpacing.Fullscreen insets that pairs the secret_admirer_fragment
 * layout with a SimpleViewModel and adds no logic of its own.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.SimpleViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenTertiaryFragment : BaseBindingFragment<SimpleViewModel>() {
    override val viewModelClass: Class<SimpleViewModel> = SimpleViewModel::class.java
    override val layoutId: Int = R.layout.secret_admirer_fragment
}
