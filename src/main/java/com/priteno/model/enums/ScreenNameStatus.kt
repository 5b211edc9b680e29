package com.priteno.model.enums

import com.google.gson.annotations.SerializedName as JsonAlias

/**
 * Each constant carries its lowercase name as a JSON alias.
 */
enum class ScreenNameStatus{
    @JsonAlias("unknown")
    UNKNOWN,
    @JsonAlias("approved")
    APPROVED,
    @JsonAlias("declined")
    DECLINED
}
