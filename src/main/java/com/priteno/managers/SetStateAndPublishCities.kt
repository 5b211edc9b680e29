/*
 * Stores the chosen state in LocationManager first, then publishes that state's city list.
 */
package com.priteno.managers

internal class SetStateAndPublishCities(private val state: String) : (MutableList<String>) -> Unit {
    override fun invoke(cities: MutableList<String>) {
        LocationManager.selectedState = state
        LocationManager.publishCities(cities)
    }
}
