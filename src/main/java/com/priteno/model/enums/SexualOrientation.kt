/*
 * Turns a profile Property into an orientation.
 */
package com.priteno.model.enums

import androidx.annotation.Keep
import com.priteno.server.model.profile.Property

@Keep
enum class SexualOrientation(val id: String) {
    HETERO("hetero"),
    HOMO("homo"),
    BI("bi");

    companion object {
        private fun fromId(id: String?) = entries.firstOrNull { it.id == id }

        /**
         * Matches case-insensitively on id, on title, or on option id against item title; the
         * found option's id must then exactly equal a constant's id, so "Hetero" or a null list
         * yields null.
         */
        fun fromProperty(item: Property?, orientations: List<Property>?): SexualOrientation? {
            return fromId(orientations?.find {
                it.id?.lowercase() == item?.id?.lowercase()
                        || it.title?.lowercase() == item?.title?.lowercase()
                        || it.id?.lowercase() == item?.title?.lowercase()
            }?.id)
        }
    }
}
