package com.priteno.server.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * like defaults to true, so a false value has to be passed explicitly.
 */
data class UserLikeBody(
        @c_2("user") val userId: String,
        @c_2("like") val like: Boolean = true,
)
