/*
 * Matches the filter's saved location, cut at the first comma, against a list of locations. It
 * then updates the view model's list position and location error text.
 */
package com.priteno.viewmodels

import com.priteno.R

internal class SearchLocationUpdater(private val viewModel: SearchFilterViewModel2) : (List<String>) -> Unit {

    override fun invoke(locations: List<String>) {
        val location = viewModel.searchParams?.location?.let {
            if (it.contains(",")) it.split(",")[0] else it
        }
        location?.let { loc ->
            val index = locations.indexOf(loc)
            // When the location is not found, the position becomes 0 and the location itself is
            // shown, unless a state error other than all-US is set.
            when (index) {
                -1 -> {
                    viewModel.locationListSize.set(0)
                    if (viewModel.stateError.get().isNullOrEmpty() || viewModel.stateError.get() == viewModel.app.getString(R.string.all_us)) {
                        viewModel.locationError.set(loc)
                    } else {
                        viewModel.locationError.set(viewModel.app.resources.getString(R.string.invalid_location))
                    }
                }
                else -> {
                    viewModel.locationListSize.set(index)
                    viewModel.locationError.set(loc)
                }
            }
        }
    }
}
