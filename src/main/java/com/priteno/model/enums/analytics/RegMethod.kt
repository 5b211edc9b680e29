/*
 * Lists sign-up methods and converts to and from them. One getRegMethod maps an
 * AuthManager.AuthType to a constant, and the other looks a constant up by its value string.
 * isSocial tests whether a method is TIK_TOK, SNAPCHAT or FACEBOOK. The two lookups are not
 * inverses, because both TWO_STEP and PHONE become PHONE.
 */
package com.priteno.model.enums.analytics

import com.priteno.managers.AuthManager

enum class RegMethod(val value: String) {
    SNAPCHAT("Snapchat"),
    FACEBOOK("Facebook"),
    PHONE("Phone"),
    EMAIL("Email"),
    TIK_TOK("Tiktok"),
    GUEST("Guest");

    companion object {
        /**
         * The when has no else branch, so it compiles only while every AuthType is listed. A new
         * AuthType must be mapped here.
         */
        fun getRegMethod(authType: AuthManager.AuthType): RegMethod {
            return when (authType) {
                AuthManager.AuthType.EMAIL -> EMAIL
                AuthManager.AuthType.PHONE -> PHONE
                AuthManager.AuthType.FB -> FACEBOOK
                AuthManager.AuthType.SNAPCHAT -> SNAPCHAT
                AuthManager.AuthType.TIK_TOK -> TIK_TOK
                // TWO_STEP shares PHONE's constant, so the method reported for it is "Phone".
                AuthManager.AuthType.TWO_STEP -> PHONE
                AuthManager.AuthType.GUEST_REG -> GUEST
            }
        }

        /**
         * Null, and every other constant including GUEST, yields false.
         */
        fun isSocial(regMethod: RegMethod?): Boolean =
            regMethod == TIK_TOK || regMethod == SNAPCHAT || regMethod == FACEBOOK

        /**
         * Scans entries for an exact, case-sensitive match on value and returns null when nothing
         * matches. For example, "Email" gives EMAIL, but "email" gives null.
         */
        fun getRegMethod(value: String): RegMethod? {
            entries.forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
