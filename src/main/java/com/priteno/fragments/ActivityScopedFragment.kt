/*
 * Shows the location layout with a CitySearchViewModel, and once the view exists gives that view
 * model the geoSubject of the activity-scoped LocationViewModel2.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.viewmodels.CitySearchViewModel
import com.priteno.viewmodels.LocationViewModel2

class ActivityScopedFragment : BaseBindingFragment<CitySearchViewModel>() {
    override val layoutId: Int = R.layout.location_fragment
    override val viewModelClass = CitySearchViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping the provider to the activity yields the instance shared with other
            // fragments, so both view models use one subject.
            val locationViewModel = ViewModelProvider(it).get(LocationViewModel2::class.java)
            viewModel?.geoSubject = locationViewModel.geoSubject
        }
    }
}
