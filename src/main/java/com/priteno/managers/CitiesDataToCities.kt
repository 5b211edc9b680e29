/*
 * Pulls the city names out of a CitiesData response as a new mutable list.
 */
package com.priteno.managers

import com.priteno.server.responses.CitiesData

object CitiesDataToCities : Function1<CitiesData, MutableList<String>> {
    override fun invoke(data: CitiesData): MutableList<String> {
        return data.cities.toMutableList()
    }
}
