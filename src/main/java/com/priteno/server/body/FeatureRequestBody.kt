/*
 * Pairs a user id with feature text, which Gson keys as user and feature.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName

data class FeatureRequestBody(
        @SerializedName("user")
        val userId: String,
        @SerializedName("feature")
        val text: String)
