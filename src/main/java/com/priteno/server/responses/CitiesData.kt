/*
 * City list payload whose cities field is marked with @Expose for Gson.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

data class CitiesData(@Expose val cities: List<String>) : BaseData()
