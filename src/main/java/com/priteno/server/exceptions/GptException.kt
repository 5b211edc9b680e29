package com.priteno.server.exceptions

import com.priteno.server.model.OpenAICoolDown
import com.google.gson.annotations.SerializedName as c_2

/**
 * coolDown stays null unless one is passed in.
 */
class GptException(override val message: String, @c_2("cooldown") val coolDown: OpenAICoolDown? = null) : Exception(message)
