/*
 * Lists the social placements, each with a string value used by analytics.
 */
package com.priteno.model.enums.analytics

enum class SocialPlacement(val value: String) {
    MY_PROFILE("Myprofile"),
    GUEST_PROFILE("GuestProfile"),
    SETTINGS("Settings")

}
