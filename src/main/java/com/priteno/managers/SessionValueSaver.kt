package com.priteno.managers

internal class SessionValueSaver(private val value: String) : (List<City>) -> Unit {

    override fun invoke(cities: List<City>) {
        LocationManager.selectedCountry = value
        // Picking a country clears the state before the new cities are published.
        LocationManager.selectedState = ""
        LocationManager.publishCities(cities)
    }

}
