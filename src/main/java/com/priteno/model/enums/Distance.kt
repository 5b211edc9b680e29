/*
 * Offers a fixed set of distance choices, each with a number and a display text. Lookup works
 * either way: getDistanceByTextValue("200+") returns DISTANCE_1000, whose value is 1000. Unmatched
 * input gives null.
 */
package com.priteno.model.enums

enum class Distance(val value: Int, val textValue: String) {
    DISTANCE_15(15, "15"),
    DISTANCE_50(50, "50"),
    DISTANCE_100(100,"100"),
    DISTANCE_1000(1000, "200+");

    companion object {
        fun getDistanceByValue(value: Int): Distance? {
            return values().firstOrNull { it.value == value }
        }

        fun getDistanceByTextValue(textValue: String): Distance? {
            return values().firstOrNull { it.textValue == textValue }
        }

        fun getTextValues(): List<String> {
            return values().map(Distance::textValue)
        }
    }
}
