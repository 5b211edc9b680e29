package com.priteno.server.model.spin

import com.google.gson.annotations.SerializedName

/**
 * Each constant is tagged through SerializedName with its own lowercase name.
 */
enum class SpinStatus {
    @SerializedName("received")
    RECEIVED,

    @SerializedName("active")
    ACTIVE,

    @SerializedName("locked")
    LOCKED
}
