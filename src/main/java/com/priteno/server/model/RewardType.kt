/*
 * Enum whose string value matches its Gson serialized name for each reward.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

enum class RewardType(val type: String) {
    @SerializedName("hook") HOOK("hook"),
    @SerializedName("likebookBoost") LIKEBOOK_BOOST("likebookBoost"),
    @SerializedName("coins") COINS("coins"),
    @SerializedName("yearSubscription") YEAR_SUBSCRIPTION("yearSubscription");
    companion object {
        /**
         * Throws NoSuchElementException when no constant's type equals the given string.
         */
        fun get(type: String): RewardType = RewardType.values().first { it.type == type}
    }
}
