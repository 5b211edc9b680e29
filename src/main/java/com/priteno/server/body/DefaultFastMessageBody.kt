/*
 * Wraps one style value, which Gson names communicationStyle in JSON.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName

data class DefaultFastMessageBody(
    @SerializedName("communicationStyle")
    val style: String)
