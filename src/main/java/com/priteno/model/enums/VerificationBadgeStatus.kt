/*
 * Maps a numeric verification status to a badge drawable and an analytics name. getStatusByValue
 * turns a stored number into a status, and isCanBeShown tells whether that status has a badge to
 * draw.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import com.priteno.R

enum class VerificationBadgeStatus(val value: Int, @DrawableRes val badgeId: Int, val analyticsName: String) {
    EMPTY(0, 0, "NotVerified"),
    DISABLED(1, 0, "Disabled"),
    VERIFIED_BY_SOCIAL(2, R.drawable.ic_verified_by_social, "VerifiedBySocial"),
    VERIFIED_BY_MEMBERSHIP(3, R.drawable.ic_verified_by_membership, "VerifiedByMembership"),
    /**
     * Uses the same drawable and analytics name as VERIFIED_BY_MEMBERSHIP, so the badge and
     * analytics cannot tell these two apart.
     */
    VERIFIED_BY_ULTRA_MEMBERSHIP(4, R.drawable.ic_verified_by_membership, "VerifiedByMembership");

    /**
     * True only when a drawable exists, so EMPTY and DISABLED show no badge.
     */
    val isCanBeShown
        get() = badgeId != 0

    companion object {
        /**
         * Searches the entries by value, and any unmatched number, e.g. 7, returns EMPTY instead
         * of failing.
         */
        fun getStatusByValue(statusValue: Int): VerificationBadgeStatus {
            return values().firstOrNull {
                statusValue == it.value
            } ?: EMPTY
        }
    }
}
