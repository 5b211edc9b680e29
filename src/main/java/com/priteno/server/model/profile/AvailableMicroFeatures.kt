package com.priteno.server.model.profile

import com.google.gson.annotations.Expose as a

data class AvailableMicroFeatures(
	@a val availableMicroFeatures: AvailableMicroFeaturesType,
	@a val count: Int,
	val expirationTime: Long
)
