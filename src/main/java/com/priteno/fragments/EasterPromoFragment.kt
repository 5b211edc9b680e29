package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PlainViewModel

/**
 * Fullscreen Easter offer opened from its push, driven by PlainViewModel like the Valentine one.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class EasterPromoFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = R.layout.easter_promo_fragment
    override val viewModelClass: Class<PlainViewModel>
        get() = PlainViewModel::class.java
}
