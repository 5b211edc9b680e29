/*
 * Chat reply text plus a cooldown that Gson reads from either cooldown or openAICooldown.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

data class AiChatResponse(
    val output: String?,
    @SerializedName(value = "cooldown", alternate = ["openAICooldown"]) val coolDown: OpenAICoolDown?
)
