package com.priteno.server.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is named style, while its annotation carries "communicationStyle".
 */
data class DefaultFastMessageBody(
    @c_2("communicationStyle")
    val style: String)
