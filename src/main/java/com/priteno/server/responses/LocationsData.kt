package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as JsonField

/**
 * Location entries are plain strings, kept in the order received.
 */
data class LocationsData(@JsonField val locations: List<String>): BaseData()
