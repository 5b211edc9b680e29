package com.priteno.server.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The only field is the user id, annotated c_2("user") as in GenerateFastMessagesBody.
 */
data class SuspiciousRequestBody(
    @field:c_2("user")
    val userId: String
)
