/*
 * Selects a country, clears the selected state, then publishes the loaded city list.
 */
package com.priteno.managers

internal class SessionValueSaver(private val value: String) : (MutableList<String>) -> Unit {

    override fun invoke(cities: MutableList<String>) {
        LocationManager.selectedCountry = value
        LocationManager.selectedState = ""
        LocationManager.publishCities(cities)
    }

}
