/*
 * Holds a payment status type and URL, both marked Expose, and compares instances on both strings.
 */
package com.priteno.server.model.likebook

import com.google.gson.annotations.Expose

data class PaymentStatus(
        @Expose
        val type: String,
        @Expose
        val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentStatus) return false

        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines type then url with multiplier 31, matching the fields equals checks.
        result = 31 * result + url.hashCode()
        return result
    }
}
