/*
 * Holds one resolved location as eight string fields marked with @Expose for Gson, and extends
 * BaseData so it fits wherever that base type is accepted.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

data class LocationResponse(@Expose val country: String
                           ,@Expose val city: String
                           ,@Expose val postcode: String
                           ,@Expose val latitude: String
                           ,@Expose val longitude: String
                           ,@Expose val regionAbbreviation: String
                           ,@Expose val region: String
                           ,@Expose val location: String
                           ): BaseData()
