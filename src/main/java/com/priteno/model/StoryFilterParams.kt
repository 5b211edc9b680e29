/*
 * Holds story search filters and turns them into string query parameters. fromLookingFor builds a
 * filter from a LookingFor profile, and the params getter builds a fresh HashMap on each read,
 * adding optional keys only when their field is not at its default.
 */
package com.priteno.model

import com.priteno.managers.LocationManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.LookingFor
import com.priteno.server.model.profile.SearchType

data class StoryFilterParams(
        var ageFrom: Int = 0,
        var ageTo: Int = 0,
        val gender: Gender = Gender.UNDEFINED,
        val searchType: SearchType = SearchType.NEW,
        val isVerified: Boolean = false,
        val countryCode: String = "USA",
        val location: String = "",
        val distance: Int = 0,
        val offset: Int = 0
) {
    companion object {
        const val STORY_LIMIT = 50
        const val DEFAULT_AGE_RANGE_LIMIT = 10
        val EMPTY_FILTER = StoryFilterParams()

        /**
         * Copies only the age range, gender, verification flag and country, and falls back to USA
         * when the country is not in LocationManager.primaryCountryCodes; searchType, location,
         * distance and offset keep their defaults.
         */
        fun fromLookingFor(lookingFor: LookingFor): StoryFilterParams =
                StoryFilterParams(lookingFor.ageFrom, lookingFor.ageTo, lookingFor.gender,
                        isVerified = lookingFor.isVerified,
                        countryCode = if (LocationManager.primaryCountryCodes.contains(lookingFor.country))
                    lookingFor.country
                else
                    "USA")
    }

    val params: HashMap<String, String>
        get() {
            val map = HashMap<String, String>().apply {
                // The lower bound is always sent as 18, so ageFrom is never read here.
                put("ageFrom", "18")
                if (ageTo != 0) {
                    // Widens the upper bound in the request only, capped at 70; ageTo is unchanged
                    // Example: ageTo 30 sends 40, and ageTo 65 sends 70, on every read of params.
                    put("ageTo", (ageTo + DEFAULT_AGE_RANGE_LIMIT).coerceAtMost(70).toString())
                }
                // Gender, verification and distance are sent only when they differ from UNDEFINED,
                // false and 0.
                if (gender != Gender.UNDEFINED)
                    put("gender", gender.searchIndex.toString())
                if (isVerified)
                    put("onlySocialVerify", "1")
                if (distance != 0)
                    put("distance", distance.toString())
                // Each page uses the fixed STORY_LIMIT of 50, starting at the stored offset.
                put("limit", STORY_LIMIT.toString())
                put("offset", offset.toString())
                put("sortTab", searchType.value)
                put("country", countryCode)
            }
            return map
        }
}
