/*
 * Binds the filter layout to SearchFilterViewModel2 through BaseBindingFragment2, declaring only
 * the layout and view model class.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.SearchFilterViewModel2

class FiltersFragment : BaseBindingFragment2<SearchFilterViewModel2>() {
    override val layoutId = R.layout.likebook_filter_fragment
    override val viewModelClass = SearchFilterViewModel2::class.java
}
