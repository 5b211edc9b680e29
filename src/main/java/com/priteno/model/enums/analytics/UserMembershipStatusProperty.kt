/*
 * Membership status labels read through value: Free and Paid, plus the FreeBack and PaidBack
 * variants.
 */
package com.priteno.model.enums.analytics

enum class UserMembershipStatusProperty(val value: String) {
    FREE("Free"),
    PAID("Paid"),
    FREE_BACK("FreeBack"),
    PAID_BACK("PaidBack")
}
