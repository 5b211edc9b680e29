package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.DoNotSellVM

/**
 * The do-not-sell request form. The layout and view model supply all of its behaviour.
 */
class DoNotSellFragment : BaseBindingFragment<DoNotSellVM>() {
    override val layoutId = R.layout.do_not_sell_fragment
    override val viewModelClass = DoNotSellVM::class.java
}
