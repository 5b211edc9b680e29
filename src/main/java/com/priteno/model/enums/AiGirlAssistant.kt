/*
 * Identifies sixteen assistant variants by a pair of string ids, raceId and buildId, each paired
 * with a drawable id. Every entry here uses the same drawable, so the ids alone tell the entries
 * apart.
 */
package com.priteno.model.enums

import com.priteno.R

enum class AiGirlAssistant(val raceId: String, val buildId: String, val averageIconId: Int) {
    WHITE_THIN_GIRL("1", "2", R.drawable.whitethinbackground),
    WHITE_FIT_GIRL("1", "5", R.drawable.whitethinbackground),
    WHITE_AVERAGE_GIRL("1", "3", R.drawable.whitethinbackground),
    WHITE_CURVY_GIRL("1", "4", R.drawable.whitethinbackground),
    LATINO_THIN_GIRL("5", "2", R.drawable.whitethinbackground),
    LATINO_FIT_GIRL("5", "5", R.drawable.whitethinbackground),
    LATINO_AVERAGE_GIRL("5", "3", R.drawable.whitethinbackground),
    LATINO_CURVY_GIRL("5", "4", R.drawable.whitethinbackground),
    BLACK_THIN_GIRL("3", "2", R.drawable.whitethinbackground),
    BLACK_FIT_GIRL("3", "5", R.drawable.whitethinbackground),
    BLACK_AVERAGE_GIRL("3", "3", R.drawable.whitethinbackground),
    BLACK_CURVY_GIRL("3", "4", R.drawable.whitethinbackground),
    ASIAN_THIN_GIRL("2", "2", R.drawable.whitethinbackground),
    ASIAN_FIT_GIRL("2", "5", R.drawable.whitethinbackground),
    ASIAN_AVERAGE_GIRL("2", "3", R.drawable.whitethinbackground),
    ASIAN_CURVY_GIRL("2", "4", R.drawable.whitethinbackground);

    companion object {
        /**
         * Searches the entries in order for one matching both ids and returns it, or null if none
         * matches. For example, raceId "5" with buildId "3" gives LATINO_AVERAGE_GIRL, while "1"
         * with "9" gives null.
         */
        fun getAiGirl(raceId: String, buildId: String) = entries
            .find { it.raceId == raceId && it.buildId == buildId }
    }
}
