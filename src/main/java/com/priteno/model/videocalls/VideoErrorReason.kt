/*
 * Video call error reasons. Gson maps the SerializedName strings to constants, and reason holds
 * the same string for use in code.
 */
package com.priteno.model.videocalls

import com.google.gson.annotations.SerializedName

enum class VideoErrorReason(val reason: String) {
    @SerializedName("not_available")
    NOT_AVAILABLE("not_available"),

    @SerializedName("not_enough_credits")
    NOT_ENOUGH_CREDITS("not_enough_credits"),

    @SerializedName("timeout")
    TIMEOUT("timeout"),

    @SerializedName("has_no_match")
    HAS_NO_MATCH("has_no_match"),

    @SerializedName("restricted_by_status")
    RESTRICTED_BY_STATUS("restricted_by_status"),

    @SerializedName("restricted_by_scammer")
    RESTRICTED_BY_SCAMMER("restricted_by_scammer"),

    /**
     * Has no SerializedName, so Gson yields it only for the literal name "UNKNOWN". Other
     * unmatched strings become null.
     */
    UNKNOWN("")
}
