package com.priteno.server.model

import com.google.gson.annotations.SerializedName as c_2

data class AiChatResponse(
    val output: String?,
    @c_2(value = "cooldown", alternate = ["openAICooldown"]) val coolDown: OpenAICoolDown?
)
