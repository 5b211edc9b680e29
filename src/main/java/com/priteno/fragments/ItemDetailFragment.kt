package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.FlagEnabledViewModel

/**
 * Only names its layout and view model class; adds nothing else.
 */
class ItemDetailFragment : ViewModelFragment<FlagEnabledViewModel>() {
    override val layoutId: Int = R.layout.fragment_item_detail
    override val viewModelClass = FlagEnabledViewModel::class.java
}
