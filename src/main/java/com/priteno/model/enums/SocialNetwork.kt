/*
 * Social networks, each with the lowercase code name it is known by.
 */
package com.priteno.model.enums

import androidx.annotation.Keep

@Keep
enum class SocialNetwork(val codeName: String) {
    FACEBOOK("facebook"),
    SNAP_CHAT("snapchat"),
    INSTAGRAM("instagram"),
    TIK_TOK("tiktok");
}
