/*
 * Wraps a list of location strings in an exposed BaseData payload.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

data class LocationsData(@Expose val locations: List<String>): BaseData()
