/*
 * Gives each payment permission the string key it is known by, written exactly as the key.
 */
package com.priteno.server.model.profile

enum class PaymentPermissions(val permissionKey: String) {
    FULL_SCREEN_PHOTO("fullscreenPhoto"),
    MORE_PHOTO("morePhoto"),
    LIKEBOOK_PHOTO("likebookPhoto"),
    SEARCH("search"),
    INCOMING_LIKES("incomingLikes"),
    PROFILE_VIDEO("profileVideo"),
    MEMBERSHIP_STATUS("membershipStatus"),
    /**
     * Keys are used as written, and this one and several below use snake_case, unlike the
     * camelCase keys above.
     */
    FREE_COMMUNICATION("free_communication"),
    FREE_MESSAGES("freeMessages"),
    TOP_IN_LIKE_GALLERY("top_in_like_gallery"),
    HIGHLIGHT_PROFILE("highlight_profile"),
    INVISIBLE_MODE("invisible_mode"),
    FREE_PRIVATE_CHAT("free_private_chat"),
    INCOMING_VISITORS("incomingVisitors"),
    LIKE_BOOK_FILTER("likebookFilter"),
    VIEW_NOTIFICATION_AVATAR("free_communication"),
    PHOTO_READ("photo_read"),
    VIDEO_READ("video_read")
}
