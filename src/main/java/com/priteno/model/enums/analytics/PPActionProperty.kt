/*
 * Pairs each action constant with the string label exposed as value, and the labels mix
 * capitalized and lowercase forms.
 */
package com.priteno.model.enums.analytics

enum class PPActionProperty(val value: String) {
    SHOWN("Shown"),
    CONTINUE("Checkout"),
    PAID("Paid"),
    SUCCESS_TRIAL("Success_Trial"),
    PURCHASED("Purchased"),
    CLOSED("closed"),
    SUCCESS("success")
}
