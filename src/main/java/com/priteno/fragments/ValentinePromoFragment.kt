/*
 * Fullscreen Valentine offer screen that only names its valentines_offer_fragment layout and
 * PlainViewModel for BaseBindingFragment.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PlainViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ValentinePromoFragment : BaseBindingFragment<PlainViewModel>() {
    override val layoutId: Int
        get() = R.layout.valentines_offer_fragment
    override val viewModelClass: Class<PlainViewModel>
        get() = PlainViewModel::class.java
}
