/*
 * Pairs each subscription length with its day count and looks a constant up by that count.
 */
package com.priteno.server.model.profile

import androidx.annotation.Keep

@Keep
enum class SubscriptionDuration(
    val duration: Int
) {
    ONE_WEEK(7),
    ONE_MONTH(30),
    SIX_MONTH(183),
    ONE_YEAR(365);

    companion object {
        fun getSubscriptionDuration(duration: Int) : SubscriptionDuration {
            val subDuration = entries.firstOrNull { it.duration == duration }
            // Unmatched counts, such as 31, fall back to ONE_WEEK.
            if (subDuration == null) {
                return ONE_WEEK
            }
            return subDuration
        }
    }
}
