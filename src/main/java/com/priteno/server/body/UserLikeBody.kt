/*
 * Body pairing a user id, sent as JSON key user, with a like flag that defaults to true.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName

data class UserLikeBody(
        @SerializedName("user") val userId: String,
        @SerializedName("like") val like: Boolean = true,
)
