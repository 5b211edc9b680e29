/*
 * Exception with a message and an optional OpenAICoolDown, which Gson maps to the JSON key
 * cooldown.
 */
package com.priteno.server.exceptions

import com.priteno.server.model.OpenAICoolDown
import com.google.gson.annotations.SerializedName

class GptException(override val message: String, @SerializedName("cooldown") val coolDown: OpenAICoolDown? = null) : Exception(message)
