package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.ApplicationViewModel2

/**
 * Supplies only a layout and a view model, with no arguments and no setup.
 */
class PlainFragment : BaseBindingFragment<ApplicationViewModel2>() {

    override val layoutId: Int
        get() = R.layout.force_update_fragment

    override val viewModelClass: Class<ApplicationViewModel2>
        get() = ApplicationViewModel2::class.java
}
