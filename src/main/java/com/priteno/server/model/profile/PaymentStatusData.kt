package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

data class PaymentStatusData(
    @JsonField
    var membershipStatus: Boolean = false,
    @JsonField
    var permissions: Map<String, PaymentPermission> = HashMap(),
    @JsonField
    val coins: Int = 0,
    @JsonField @JsonAlias("boughtCoinMicroFeatures")
    val boughtCoinMicroFeatures: List<AvailableMicroFeature>? = null,
    @JsonField
    val activeSubscription: ActiveSubscription? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var transactions = ArrayList<CoinTransaction>()

    /**
     * Returns the first matching feature, or null when none matches or the list is absent.
     */
    fun getMicroFeature(availableMicroFeaturesType: AvailableMicroFeaturesType) : AvailableMicroFeature? {
        return boughtCoinMicroFeatures?.find { it.type == availableMicroFeaturesType }
    }

    companion object {
        val EMPTY_SETTINGS = PaymentStatusData()
    }
}
