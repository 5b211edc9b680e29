/*
 * Names activity kinds; Gson reads VIEW, LIKE_ME and MATCH by their SerializedName strings and the
 * others by constant name.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class ActivityAction(value: String) {
    @SerializedName("view")
    VIEW("view"),

    @SerializedName("like")
    LIKE_ME("like"),

    @SerializedName("likeMatch")
    MATCH("likeMatch"),

    LIKE("your_like"),

    MISSED_CALL("missed_call"),

    UNKNOWN("")
}
