/*
 * Holds the search filters a user sets, which Gson reads from and writes to JSON, with custom
 * adapters for gender and for a verification flag sent as a string. Four list filters count as
 * premium: clearPremiumFilters empties them, and hasSomePremiumFilters reports whether any of them
 * has an entry.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.priteno.server.parse.GenderAdapter
import com.priteno.server.parse.StringToBooleanAdapter
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class LookingFor : BaseData(), Serializable {

    @Expose
    @SerializedName("age_from")
    var ageFrom: Int = 0

    /**
     * Gson sets the backing field directly and skips the setter, so the getter clamps as well: a
     * parsed 85 reads as 70, and so does a value of 85 set in code.
     */
    @Expose
    @SerializedName("age_to")
    var ageTo: Int = 0
        get() = if (field > 70) 70 else field
        set(value) {
            field = if (value > 70) 70 else value
        }

    @JsonAdapter(StringToBooleanAdapter::class)
    @SerializedName("onlySocialVerify")
    var isVerified: Boolean = false

    @Expose
    var distance: Int = 50

    @Expose
    @JsonAdapter(GenderAdapter::class)
    var gender: Gender = Gender.UNDEFINED

    @Expose
    var country: String = ""

    @Expose
    var location: String = ""

    @Expose
    @SerializedName("looking_for")
    var goal: ArrayList<String>? = ArrayList()

    @Expose
    var covidStatus: ArrayList<String>? = ArrayList()

    @Expose
    var religion: ArrayList<String>? = ArrayList()

    @Expose
    var pets: ArrayList<String>? = ArrayList()

    @Expose
    var race: ArrayList<String>? = ArrayList()

    /**
     * Empties the lists in place, leaves null lists null and does not touch race.
     */
    fun clearPremiumFilters() {
        goal?.clear()
        covidStatus?.clear()
        religion?.clear()
        pets?.clear()
    }

    /**
     * A null list counts as empty here, and race is not checked.
     */
    fun hasSomePremiumFilters() = !goal.isNullOrEmpty() ||
            !covidStatus.isNullOrEmpty() ||
            !religion.isNullOrEmpty() ||
            !pets.isNullOrEmpty()
}
