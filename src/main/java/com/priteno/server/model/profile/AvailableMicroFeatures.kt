/*
 * Describes an available feature type with a count and an expiry time. expirationTime lacks
 * @Expose, so Gson skips it when it is set to require that annotation.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

data class AvailableMicroFeatures(
	@Expose val availableMicroFeatures: AvailableMicroFeaturesType,
	@Expose val count: Int,
	val expirationTime: Long
)
