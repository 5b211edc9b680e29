package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.priteno.server.parse.GenderAdapter
import com.priteno.server.parse.StringToBooleanAdapter
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2

class LookingFor : BaseData(), Serializable {

    @a_2
    @c_2("age_from")
    var ageFrom: Int = 0

    /**
     * Capped at 70 on both read and write, so a larger stored value still reads back as 70.
     */
    @a_2
    @c_2("age_to")
    var ageTo: Int = 0
        get() = if (field > 70) 70 else field
        set(value) {
            field = if (value > 70) 70 else value
        }

    @b_2(StringToBooleanAdapter::class)
    @c_2("onlySocialVerify")
    var isVerified: Boolean = false

    @a_2
    var distance: Int = 50

    @a_2
    @b_2(GenderAdapter::class)
    var gender: Gender = Gender.UNDEFINED

    @a_2
    var country: String = ""

    @a_2
    var location: String = ""

    @a_2
    @c_2("looking_for")
    var goal: ArrayList<String>? = ArrayList()

    @a_2
    var covidStatus: ArrayList<String>? = ArrayList()

    @a_2
    var religion: ArrayList<String>? = ArrayList()

    @a_2
    var pets: ArrayList<String>? = ArrayList()

    @a_2
    var race: ArrayList<String>? = ArrayList()

    /**
     * race is left as is; only the four lists that hasSomePremiumFilters checks are cleared.
     */
    fun clearPremiumFilters() {
        goal?.clear()
        covidStatus?.clear()
        religion?.clear()
        pets?.clear()
    }

    /**
     * A null list and an empty list both count as no filter.
     */
    fun hasSomePremiumFilters() = !goal.isNullOrEmpty() ||
            !covidStatus.isNullOrEmpty() ||
            !religion.isNullOrEmpty() ||
            !pets.isNullOrEmpty()
}
