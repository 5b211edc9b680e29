package com.priteno.managers

import com.priteno.server.responses.CitiesData

object CitiesExtractor : (citiesData: CitiesData) -> Any? {
	override fun invoke(citiesData: CitiesData): Any? {
		// The return type is Any?, so callers must cast the result themselves.
		return citiesData.cities;
	}
}
