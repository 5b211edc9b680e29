/*
 * Screens and spots in the app, each holding the string used as its analytics value.
 */
package com.priteno.model.enums.analytics

enum class AnalyticsPlacement(val value: String) {
    MY_PROFILE("Myprofile"),
    GUEST_PROFILE("GuestProfile"),
    SETTINGS("Settings"),
    CHAT("Chat"),
    MATCH_POPUP("Match Popup"),
    LIKEBOOK_CARD("Likebook Card"),
    LIKEBOOK_MATCH_BANNER("Likebook Match Banner"),
    /**
     * Sends "Guest Profile" with a space, unlike GUEST_PROFILE's "GuestProfile", so the two
     * strings stay distinct.
     */
    GUEST_PROFILE_CHAT("Guest Profile"),
    STORY("Story"),
    ICE_BREAKER("IceBreaker"),
    ONBOARDING("Onboarding"),
    ACTIVITY_VISITORS("Activity_Visitors"),
    ACTIVITY_LIKES("Activity_Likes"),
    CHATS("Chats"),
    STORIES("Stories"),
    LIKE_BOOK("Likebook"),
    HOOK("Hook")
}
