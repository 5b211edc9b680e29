/*
 * Pulls the city list out of a CitiesData response by casting it to a mutable list.
 */
package com.priteno.managers

import com.priteno.server.responses.CitiesData

object CitiesExtractor : (CitiesData) -> MutableList<String> {
	override fun invoke(citiesData: CitiesData): MutableList<String> {
		return citiesData.cities as MutableList<String>;
	}
}
