/*
 * Pairs each COVID vaccination status id with an icon, a label string and a background drawable.
 * fromId never returns null: a null or unmatched id, such as "7", falls back to UNKNOWN. UNKNOWN
 * holds 0 for every resource, so a 0 there means no resource is set.
 */
package com.priteno.model.enums

import com.priteno.R

enum class CovidStatusType(val id: String?, val drawableRes: Int, val textId: Int, val bg: Int) {
    VACCINATED_FULL("1", R.drawable.ic_covid_full, R.string.covid_vaccinated_full, R.drawable.bg_covid_status_full),
    VACCINATED_PART("2", R.drawable.ic_covid_part, R.string.covid_vaccinated_part, R.drawable.bg_covid_status_part),
    VACCINATED_SOON("3", R.drawable.ic_covid_soon, R.string.covid_vaccinated_soon, R.drawable.bg_covid_status_soon),
    VACCINATED_NOT("4", R.drawable.ic_covid_not, R.string.covid_vaccinated_not, R.drawable.bg_covid_status_not),
    VACCINATED_NOT_TO_SAY("5", R.drawable.ic_covid_other, R.string.not_to_say, R.drawable.bg_covid_status_not_to_say),
    UNKNOWN("0", 0, 0, 0),;

    companion object {
        fun fromId(id: String?): CovidStatusType {
            return values().firstOrNull { it.id == id }?: UNKNOWN
        }
    }
}
