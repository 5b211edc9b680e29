/*
 * SocialAction states, each with a capitalized label in value.
 */
package com.priteno.model.enums.analytics

enum class SocialAction(val value: String) {
    CLICKED("Clicked"),
    CONNECTED("Connected"),
    REFRESHED("Refreshed"),
    DISCONNECTED("Disconnected")
}
