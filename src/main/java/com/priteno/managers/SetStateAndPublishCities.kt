package com.priteno.managers

internal class SetStateAndPublishCities(private val state: String) : (List<*>) -> Unit {
    override fun invoke(cities: List<*>) {
        // The selected state is updated before its cities are published.
        LocationManager.selectedState = state
        LocationManager.publishCities(cities)
    }
}
