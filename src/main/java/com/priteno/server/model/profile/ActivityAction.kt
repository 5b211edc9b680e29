package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * value is a constructor parameter, not a property, so it cannot be read later.
 */
enum class ActivityAction(value: String) {
    @c_2("view")
    VIEW("view"),

    @c_2("like")
    LIKE_ME("like"),

    @c_2("likeMatch")
    MATCH("likeMatch"),

    /**
     * LIKE, MISSED_CALL and UNKNOWN carry no annotation, unlike the entries above.
     */
    LIKE("your_like"),

    MISSED_CALL("missed_call"),

    UNKNOWN("")
}
