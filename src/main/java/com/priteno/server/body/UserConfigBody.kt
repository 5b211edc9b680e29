/*
 * Request body that Gson writes with userId under the JSON key user; both config requests default
 * to "default".
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName

data class UserConfigBody(
    @SerializedName("user") val userId: String,
    val countryCode: String,
    val requestedCreditsConfig: String = "default",
    val requestedMSConfig: String = "default",
    val gender: String,
    val wasFreePremium: Boolean? = false,
    val isScammer: Boolean? = null,
    val isComSource: Boolean?= null
)
