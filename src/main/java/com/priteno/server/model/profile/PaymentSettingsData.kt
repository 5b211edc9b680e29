package com.priteno.server.model.profile

import com.priteno.server.parse.CreditPackagesAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

/**
 * JsonAlias maps wire names onto these properties, e.g. microfeatureShopPackages fills
 * microFeaturePackages; creditsPackages is parsed by CreditPackagesAdapter.
 */
data class PaymentSettingsData(
    @JsonField @JsonAlias("packages")
    var packages: Map<String, List<String>>,
    @JsonField @JsonAlias("creditsPackages") @JsonAdapter(CreditPackagesAdapter::class)
    val creditPackages: CreditPackagesResponse,
    @JsonField @JsonAlias("microfeatureShopPackages")
    val microFeaturePackages: List<MicroFeaturePackage>,
    val coinMicroFeaturePPType: Int,
    val creditsPPType: Int,
    val membershipPPType: MembershipPPType,
    val freePremium: Int,
    @JsonField @JsonAlias("microfeatureExtraPackages")
    val microFeatureExtraPackages: List<MicroFeaturePackage>
)
