package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StringListVM

/**
 * Unlike the other screens, this one extends BaseBindingFragment, not BaseBindingFragment.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class StringListFragment : BaseBindingFragment<StringListVM>() {
    override val viewModelClass: Class<StringListVM>
        get() = StringListVM::class.java

    override val layoutId: Int
        get() = R.layout.free_premium_fragment
}
