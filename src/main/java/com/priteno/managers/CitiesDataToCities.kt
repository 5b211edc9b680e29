package com.priteno.managers

import com.priteno.server.responses.CitiesData

// Function1<CitiesData, Any>
object CitiesDataToCities : Function1<CitiesData, Any> {
    override fun invoke(data: CitiesData): Any {
        // Unwraps the response, emitting only its cities field.
        return data.cities
    }
}
