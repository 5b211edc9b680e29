/*
 * Maps three-letter country codes to flag drawables. getFlag scans the constants in declaration
 * order and returns the icon of the first whose code equals the argument exactly. Matching is
 * case-sensitive, so "usa" returns null, and a null or unknown code also returns null. Constant
 * names play no part in the lookup.
 */
package com.priteno.model.enums

import com.priteno.R

enum class CountryFlag(val code: String, val icon: Int) {
    US("USA",R.drawable.flag_usa),
    AU("AUS",R.drawable.flag_australia),
    BR("BRA",R.drawable.flag_brazil),
    CA("CAN",R.drawable.flag_canada),
    DE("DEU",R.drawable.flag_deutschland),
    IE("IRL",R.drawable.flag_ireland),
    IT("ITA",R.drawable.flag_italy),
    JA("JPN",R.drawable.flag_japan),
    MX("MEX",R.drawable.flag_mexico),
    NL("NLD",R.drawable.flag_netherlands),
    NO("NOR",R.drawable.flag_norway),
    SE("CHE",R.drawable.flag_switzerland),
    SP("ESP",R.drawable.flag_spain),
    SW("SWE",R.drawable.flag_sweden),
    UA("UKR",R.drawable.flag_ukraine),
    UK("GBR",R.drawable.flag_usk);

    companion object {
        fun getFlag(code: String?): Int? {
            for (flag in values())
                if (flag.code == code)
                    return flag.icon
            return null
        }
    }
}
