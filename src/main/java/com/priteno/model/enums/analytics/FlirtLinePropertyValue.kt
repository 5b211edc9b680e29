/*
 * Maps each constant to the string value reported for an analytics property.
 */
package com.priteno.model.enums.analytics

enum class FlirtLinePropertyValue(val value: String) {
    BACK("back"),
    BUTTON_CENTRE("button_centre"),
    BUTTON_CTA("button_cta"),
    REFRESH_WW("refresh_ww"),
    REFRESH_US("refresh_us"),
    REFRESH_EU("refresh_eu"),
    REFRESH_ASIA("refresh_asia"),
    /**
     * Unlike the other values, these two use a space rather than an underscore.
     */
    TURNED_ON("turned on"),
    TURNED_OFF("turned off")
}
