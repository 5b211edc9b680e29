/*
 * Shows the blacklist_fragment layout with a FragmentTabsVM view model and, once the base class
 * has set up the view, hands the fragment itself to the view model through attachFragment.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.viewmodels.FragmentTabsVM

class HostViewModelFragment : BaseBindingFragment<FragmentTabsVM>() {
    @LayoutRes
    override val layoutId: Int = R.layout.blacklist_fragment

    override val viewModelClass: Class<FragmentTabsVM> = FragmentTabsVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.attachFragment(this)
    }
}
