/*
 * Holds payment status: a membership flag, permissions by key, coins, bought coin micro features
 * and any active subscription.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class PaymentStatusData(
    @Expose
    var membershipStatus: Boolean = false,
    @Expose
    var permissions: Map<String, PaymentPermission> = HashMap(),
    @Expose
    val coins: Int = 0,
    @Expose @SerializedName("boughtCoinMicroFeatures")
    val boughtCoinMicroFeatures: List<AvailableMicroFeature>? = null,
    @Expose
    val activeSubscription: ActiveSubscription? = null
) {
    var transactions = ArrayList<CoinTransaction>()

    /**
     * Returns the first bought feature of this type, or null when the list is null or nothing
     * matches.
     */
    fun getMicroFeature(availableMicroFeaturesType: AvailableMicroFeaturesType) : AvailableMicroFeature? {
        return boughtCoinMicroFeatures?.find { it.type == availableMicroFeaturesType }
    }

    companion object {
        /**
         * One shared instance built from every default: no membership, no permissions, zero coins.
         */
        val EMPTY_SETTINGS = PaymentStatusData()
    }
}
