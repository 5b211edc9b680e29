/*
 * Binds activity_summary_fragment to an ActivityListViewModel through BaseBindingFragment and adds
 * no behaviour of its own.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.ActivityListViewModel

class SimpleFragment : BaseBindingFragment<ActivityListViewModel>() {
    override val layoutId: Int = R.layout.activity_summary_fragment

    override val viewModelClass = ActivityListViewModel::class.java
}
