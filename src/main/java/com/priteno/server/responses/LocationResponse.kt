package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as JsonField

/**
 * Every field, coordinates included, is a non-null String, so latitude and longitude need parsing
 * before any numeric use.
 */
data class LocationResponse(@JsonField val country: String
                           ,@JsonField val city: String
                           ,@JsonField val postcode: String
                           ,@JsonField val latitude: String
                           ,@JsonField val longitude: String
                           ,@JsonField val regionAbbreviation: String
                           ,@JsonField val region: String
                           ,@JsonField val location: String
                           ): BaseData()
