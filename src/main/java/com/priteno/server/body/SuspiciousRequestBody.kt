package com.priteno.server.body

import com.google.gson.annotations.SerializedName

/**
 * The only field is the user id, annotated SerializedName("user") as in GenerateFastMessagesBody.
 */
data class SuspiciousRequestBody(
    @field:SerializedName("user")
    val userId: String
)
