/*
 * Builds the query-parameter maps for profile searches from a set of mutable filter fields.
 * Callers fill the fields directly, or through fromLookingFor and getSearchParamsWithState, which
 * copy a LookingFor and split its location text. getParams then produces the full paged search
 * map, and getParamsForAiSearch a smaller one. Both maps pass countryCode through a fallback check
 * against LocationManager.primaryCountryCodes. getParams also reads two PrefsStore flags at call
 * time.
 */
package com.priteno.model

import android.text.TextUtils
import com.priteno.managers.LocationManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.LookingFor
import com.priteno.utils.PrefsStore

data class SearchParams(
    var ageFrom: Int = 0,
    var ageTo: Int = 0,
    var gender: Gender = Gender.MALE,
    var offset: Int = 0,
    var countryCode: String = "",
    var stateCode: String = "",
    var location: String = "",
    var isVerified : Boolean = false,
    var goal : ArrayList<String> = arrayListOf(),
    var covidStatus : ArrayList<String> = arrayListOf(),
    var religion : ArrayList<String> = arrayListOf(),
    var pets : ArrayList<String> = arrayListOf(),
    var used: Int = 0,
    var distance: Int = 0,
    var race: ArrayList<String> = arrayListOf()
) {

    private fun getCountryCodeForSearch(): String {
        // Any code not in LocationManager.primaryCountryCodes, including the empty default, is
        // sent as "USA".
        return if (LocationManager.primaryCountryCodes.contains(countryCode)) countryCode else "USA"
    }

    /**
     * Builds a LinkedHashMap, so keys keep insertion order. An ageFrom or ageTo of zero means no
     * bound, and that key is left out. An ageTo above 70 is capped, so 85 is sent as 70.
     */
    fun getParams(): HashMap<String, String> = linkedMapOf<String, String>().apply {
        if (ageFrom != 0)
            put("ageFrom", ageFrom.toString())
        if (ageTo != 0)
            put("ageTo", (if (ageTo > 70) 70 else ageTo).toString())
        put("gender", gender.searchIndex.toString())
        put("limit", SEARCH_LIMIT.toString())
        put("offset", offset.toString())
        put("country", getCountryCodeForSearch())
        if (!TextUtils.isEmpty(location))
            put("location", location)
        if (isVerified)
            put("onlySocialVerify",  "1")
        // Each list becomes indexed keys: religion ["a","b"] gives religion[0]=a and
        // religion[1]=b. count is reset before every list so each one starts at 0. An empty list
        // adds no keys.
        var count = 0
        religion.forEach {
            put("religion[$count]", it)
            count++
        }
        count = 0
        pets.forEach {
            put("pets[$count]", it)
            count++
        }
        count = 0
        goal.forEach {
            put("looking_for[$count]", it)
            count++
        }
        count = 0
        covidStatus.forEach {
            put("covidStatus[$count]", it)
            count++
        }
        count = 0
        race.forEach {
            put("race[$count]", it)
            count++
        }
        // These two flags come from PrefsStore on every call and are not held in this object.
        put("getAgeRelated", if (PrefsStore.isRelatedSearchEnabled) "1" else "0")
        put("getDistanceRelated", if (PrefsStore.isRelatedDistanceSearchEnabled) "1" else "0")
        put("used", used.toString())
        put("distance", distance.toString())
    }

    /**
     * Uses the same age, gender, country and location rules as getParams, but sends only the goal
     * list and a fixed limit of 4. There is no offset key, so this map has no paging.
     */
    fun getParamsForAiSearch(): HashMap<String, String> = linkedMapOf<String, String>().apply {
        if (ageFrom != 0)
            put("ageFrom", ageFrom.toString())
        if (ageTo != 0)
            put("ageTo", (if (ageTo > 70) 70 else ageTo).toString())
        put("gender", gender.searchIndex.toString())
        put("country", getCountryCodeForSearch())
        if (!TextUtils.isEmpty(location))
            put("location", location)
        var count = 0
        goal.forEach {
            put("looking_for[$count]", it)
            count++
        }
        put("limit", RECOMMEND_SEARCH_LIMIT.toString())
    }

    companion object {
        /**
         * A single shared instance whose fields are all var, so a change to it is seen by every
         * caller holding it.
         */
        val EMPTY = SearchParams()

        const val RECOMMEND_SEARCH_LIMIT = 4
        const val SEARCH_LIMIT = 20

        /**
         * Each list is copied into a new ArrayList, so later edits do not reach the LookingFor. A
         * null list keeps the empty default, and covidStatus is sorted as it is copied. offset and
         * used stay 0.
         */
        fun fromLookingFor(lookingFor: LookingFor) = SearchParams().apply {
            ageFrom = lookingFor.ageFrom
            ageTo = lookingFor.ageTo
            gender = lookingFor.gender
            countryCode = lookingFor.country
            location = lookingFor.location
            isVerified = lookingFor.isVerified
            distance = lookingFor.distance
            lookingFor.religion?.let { religion = ArrayList(it) }
            lookingFor.pets?.let { pets = ArrayList(it) }
            lookingFor.goal?.let { goal = ArrayList(it) }
            lookingFor.covidStatus?.let { covidStatus = ArrayList(it.sorted()) }
            lookingFor.race?.let { race = ArrayList(it) }
        }

        /**
         * With country "USA", a location of "Austin, TX" becomes location "Austin" and stateCode
         * "TX". Only ", " counts as a separator, so a location with a single part is kept as
         * copied.
         */
        fun getSearchParamsWithState(lookingFor: LookingFor): SearchParams {
            val params =  fromLookingFor(lookingFor)

            if (lookingFor.location.isNotEmpty()) {
                val locationSplit =
                    lookingFor.location.split(", ").toTypedArray()
                if (lookingFor.location.isNotEmpty() && locationSplit.size > 1) {
                    params.run {
                        if (countryCode == "USA") {
                            location =
                                lookingFor.location.split(", ")
                                    .toTypedArray()[0]
                            stateCode =
                                lookingFor.location.split(", ")
                                    .toTypedArray()[1]
                        } else {
                            // Numeric last part: keep the text after the first space
                            location =
                                if (TextUtils.isDigitsOnly(locationSplit.last()))
                                    // For "12345 Berlin, 10115", the last part "10115" is all
                                    // digits and the first space is at index 5, so the location
                                    // becomes "Berlin, 10115".
                                    lookingFor.location.substring(lookingFor.location.indexOf(" ") + 1)
                                else
                                    lookingFor.location
                        }
                    }
                }
            }

            return params
        }
    }
}
