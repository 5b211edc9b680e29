/*
 * Level plus a flag that Gson reads from isApprovedFromMessenger. Both default to 0.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Attributes(
    @Expose @SerializedName("isApprovedFromMessenger") var approvedFromMessenger: Int = 0,
    @Expose var level: Int = 0
)
