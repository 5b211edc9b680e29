/*
 * Gson response that groups credit packages into four lists; only credits carries an explicit
 * serialized name, and the Kotlin defaults are empty lists.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

data class CreditPackagesResponse (
    @field:SerializedName("credits")
    val credits: ArrayList<CreditPackage> = ArrayList(),
    val creditsOffer: ArrayList<CreditPackage> = ArrayList(),
    val profileBannersCredits: ArrayList<CreditPackage> = ArrayList(),
    val callCreditsDefault: ArrayList<CreditPackage> = ArrayList()
)
