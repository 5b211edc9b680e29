package com.priteno.server.model

import com.google.gson.annotations.SerializedName as c_2

enum class RewardType(val type: String) {
    @c_2("hook") HOOK("hook"),
    @c_2("likebookBoost") LIKEBOOK_BOOST("likebookBoost"),
    @c_2("coins") COINS("coins"),
    @c_2("yearSubscription") YEAR_SUBSCRIPTION("yearSubscription");
    companion object {
        /**
         * first throws NoSuchElementException when no type matches; matching is exact and
         * case-sensitive.
         */
        fun get(type: String): RewardType = RewardType.values().first { it.type == type}
    }
}
