/*
 * Two fixed spin-day options, four and eight, each exposing its day count as an integer.
 */
package com.priteno.model.enums

enum class SupersSpinDays(val count: Int) {
    FOUR(4),
    EIGHT(8)
}
