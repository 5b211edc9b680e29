package com.priteno.fragments

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PlainViewModel

/**
 * Fullscreen screen driven by PlainViewModel, with no behaviour of its own.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class ValentinePromoFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = 2131559053
    override val viewModelClass: Class<PlainViewModel>
        get() = PlainViewModel::class.java
}
