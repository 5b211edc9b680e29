/*
 * Tracks a micro feature amount and its expiry time in epoch seconds.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

data class AvailableMicroFeature(
    @Expose val type: AvailableMicroFeaturesType,
    @Expose var amount: Int,
    var expiredAt: Long) {
    /**
     * Expiry equal to the current second counts as expired.
     */
    fun isExpired() = (expiredAt - System.currentTimeMillis() / 1000) <= 0

    fun notExpired() = (expiredAt - System.currentTimeMillis() / 1000) > 0
}
