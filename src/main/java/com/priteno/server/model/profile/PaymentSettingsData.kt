package com.priteno.server.model.profile

import com.priteno.server.parse.CreditPackagesAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * SerializedName maps wire names onto these properties, e.g. microfeatureShopPackages fills
 * microFeaturePackages; creditsPackages is parsed by CreditPackagesAdapter.
 */
data class PaymentSettingsData(
    @Expose @SerializedName("packages")
    var packages: Map<String, List<String>>,
    @Expose @SerializedName("creditsPackages") @JsonAdapter(CreditPackagesAdapter::class)
    val creditPackages: CreditPackagesResponse,
    @Expose @SerializedName("microfeatureShopPackages")
    val microFeaturePackages: List<MicroFeaturePackage>,
    val coinMicroFeaturePPType: Int,
    val creditsPPType: Int,
    val membershipPPType: MembershipPPType,
    val freePremium: Int,
    @Expose @SerializedName("microfeatureExtraPackages")
    val microFeatureExtraPackages: List<MicroFeaturePackage>
)
