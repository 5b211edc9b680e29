package com.priteno.server.model.profile

import com.google.gson.annotations.Expose as a_2

data class AvailableMicroFeature(
    @a_2 val type: AvailableMicroFeaturesType,
    @a_2 var amount: Int,
    var expiredAt: Long) {
    /**
     * expiredAt is compared in epoch seconds, and reaching the current second already counts as
     * expired.
     */
    fun isExpired() = (expiredAt - System.currentTimeMillis() / 1000) <= 0

    fun notExpired() = (expiredAt - System.currentTimeMillis() / 1000) > 0
}
