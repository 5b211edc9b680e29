package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.UnsubscribeViewModel

/**
 * Only names its layout and view model class; adds nothing else.
 */
class ItemListFragment : ViewModelFragment<UnsubscribeViewModel>() {
    override val layoutId: Int = R.layout.fragment_item_list
    override val viewModelClass = UnsubscribeViewModel::class.java
}
