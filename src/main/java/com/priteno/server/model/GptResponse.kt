/*
 * Carries optional output text and a cooldown that Gson reads from the JSON field openAICooldown.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

data class GptResponse(val output: String?, @SerializedName("openAICooldown")val coolDown: OpenAICoolDown?)
