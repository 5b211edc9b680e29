package com.priteno.server.model.spin

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant is tagged through c_2 with its own lowercase name.
 */
enum class SpinStatus {
    @c_2("received")
    RECEIVED,

    @c_2("active")
    ACTIVE,

    @c_2("locked")
    LOCKED
}
