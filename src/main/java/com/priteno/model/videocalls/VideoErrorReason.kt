package com.priteno.model.videocalls

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each annotation value equals its reason string. UNKNOWN has no annotation, unlike every other
 * entry.
 */
enum class VideoErrorReason(val reason: String) {
    @c_2("not_available")
    NOT_AVAILABLE("not_available"),

    @c_2("not_enough_credits")
    NOT_ENOUGH_CREDITS("not_enough_credits"),

    @c_2("timeout")
    TIMEOUT("timeout"),

    @c_2("has_no_match")
    HAS_NO_MATCH("has_no_match"),

    @c_2("restricted_by_status")
    RESTRICTED_BY_STATUS("restricted_by_status"),

    @c_2("restricted_by_scammer")
    RESTRICTED_BY_SCAMMER("restricted_by_scammer"),

    UNKNOWN("")
}
