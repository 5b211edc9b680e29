/*
 * Parses a gender from text or from a search index. fromString ignores case, so "FEMALE" gives
 * FEMALE. Any unmatched input, such as index 0, falls back to UNDEFINED, which has no Gson name
 * annotation.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class Gender(val title: String, val searchIndex: Int) {
    @SerializedName("male")
    MALE("male", 1),
    @SerializedName("female")
    FEMALE("female", 2),
    UNDEFINED("undefined", -1);

    companion object {
        fun fromString(text: String): Gender {
            return entries.find { it.title.equals(text, true) } ?: UNDEFINED
        }

        fun fromIndex(index: Int): Gender {
            return entries.find { it.searchIndex == index } ?: UNDEFINED
        }
    }

}
