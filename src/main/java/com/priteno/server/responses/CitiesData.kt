package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

/**
 * Data class: two instances are equal when their city lists match.
 */
data class CitiesData(@a_2 val cities: List<String>) : BaseData()
